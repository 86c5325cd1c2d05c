/*
 * Holds one film offering as nullable fields with getters and setters only. The class does not
 * relate the sign-up deadline and the two showing dates to each other, so any ordering between
 * them is up to whoever fills the object. The attachment list and the dates are stored as the
 * references passed in.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

/**
 * A film offered for sign-up: cinema, price, the dates it shows and the last day to sign up; ticket type "B" is a voucher valid over the whole period.
 */
public class MovieInfo {
    private Long movieInfoId;
    private String cinemaName;
    private String filmName;
    private String dimensionName;
    /**
     * Kept as text rather than a number, so it is shown as given and cannot be summed or compared
     * without parsing.
     */
    private String movieLength;
    /**
     * Boxed Float, null until set; unboxing null for arithmetic throws NullPointerException, so
     * check it first.
     */
    private Float moviePrice;
    private String remark;
    /**
     * A plain string, so compare it with "B".equals(getTicketType()), which also copes with a null
     * type.
     */
    private String ticketType;
    /**
     * java.util.Date is mutable and each setter keeps the reference it gets, so changing that Date
     * object later also changes this bean.
     */
    private Date applyEndDate;
    private Date movieStartDate;
    private Date movieEndDate;
    /**
     * FileInfo entries for the film; null until set, and the getter returns the stored list
     * itself.
     */
    private List<FileInfo> affix;

    public Long getMovieInfoId() {
        return movieInfoId;
    }

    public void setMovieInfoId(Long movieInfoId) {
        this.movieInfoId = movieInfoId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getDimensionName() {
        return dimensionName;
    }

    public void setDimensionName(String dimensionName) {
        this.dimensionName = dimensionName;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public void setMovieLength(String movieLength) {
        this.movieLength = movieLength;
    }

    public Float getMoviePrice() {
        return moviePrice;
    }

    public void setMoviePrice(Float moviePrice) {
        this.moviePrice = moviePrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public Date getMovieStartDate() {
        return movieStartDate;
    }

    public void setMovieStartDate(Date movieStartDate) {
        this.movieStartDate = movieStartDate;
    }

    public Date getMovieEndDate() {
        return movieEndDate;
    }

    public void setMovieEndDate(Date movieEndDate) {
        this.movieEndDate = movieEndDate;
    }

    public List<FileInfo> getAffix() {
        return affix;
    }

    public void setAffix(List<FileInfo> affix) {
        this.affix = affix;
    }
}
