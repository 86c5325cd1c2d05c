/*
 * Holds one sign-up along with both the film's id and the full MovieInfo object. Nothing keeps the
 * two in step, so setting one does not update the other. The ticket count is a primitive int, so
 * it reads 0 until set.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * One sign-up for a film: its form number, tickets, the chosen date and its state (1 waiting for payment, 2 paid, 3 payment confirmed, 4 tickets taken, X expired).
 */
public class UserMovies {
    private Long userMoviesId;
    private String formNo;
    private Long movieInfoId;
    /**
     * Reads 0 until set.
     */
    private int movieNum;
    /**
     * Mutable Date stored by reference; changing the passed object later changes this sign-up.
     */
    private Date movieDate;
    private String affairsName;
    /**
     * A String because the states mix digits with "X"; compare it with equals, not ==.
     */
    private String status;
    private MovieInfo movieInfo;

    public Long getUserMoviesId() {
        return userMoviesId;
    }

    public void setUserMoviesId(Long userMoviesId) {
        this.userMoviesId = userMoviesId;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public Long getMovieInfoId() {
        return movieInfoId;
    }

    public void setMovieInfoId(Long movieInfoId) {
        this.movieInfoId = movieInfoId;
    }

    public int getMovieNum() {
        return movieNum;
    }

    public void setMovieNum(int movieNum) {
        this.movieNum = movieNum;
    }

    public Date getMovieDate() {
        return movieDate;
    }

    public void setMovieDate(Date movieDate) {
        this.movieDate = movieDate;
    }

    public String getAffairsName() {
        return affairsName;
    }

    public void setAffairsName(String affairsName) {
        this.affairsName = affairsName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }

    public void setMovieInfo(MovieInfo movieInfo) {
        this.movieInfo = movieInfo;
    }
}
