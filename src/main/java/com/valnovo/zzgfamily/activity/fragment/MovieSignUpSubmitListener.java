/*
 * Validates the movie sign-up form before submitting it. When the movie's ticket type is
 * non-empty, both the viewing-date label and the affairs label must no longer read their initial
 * fixed strings. Otherwise only the affairs label is checked. Each failed check shows a short
 * toast and returns without submitting, and passing every check calls submitSignUp on the
 * fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.MovieInfo;

final class MovieSignUpSubmitListener implements View.OnClickListener
{
    private MovieSignUpFragment signUpFragment;
    private MovieInfo movieInfo;

    MovieSignUpSubmitListener(MovieSignUpFragment movieSignUpFragment, MovieInfo movieInfo)
    {
        this.signUpFragment = movieSignUpFragment;
        this.movieInfo = movieInfo;
    }

    @Override
    public final void onClick(View param)
    {

        // The date check exists only in this branch, so a movie with an empty ticket type is
        // submitted without any date check.
        if (!"".equals(movieInfo.getTicketType()))
        {
            if ("点击选择观影日期".equals(signUpFragment.movieDateText.getText().toString()))
            {
                Toast.makeText(signUpFragment.getActivity(), "", Toast.LENGTH_SHORT).show();
            }
            else
            {
                if ("點擊選擇事業處".equals(signUpFragment.affairsText.getText().toString()))
                {
                    Toast.makeText(signUpFragment.getActivity(), "請先選擇事業處！", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    this.signUpFragment.submitSignUp();
                }
            }
        }
        else
        {
            if ("點擊選擇事業處".equals(signUpFragment.affairsText.getText().toString()))
            {
                Toast.makeText(signUpFragment.getActivity(), "請選擇事業處！", Toast.LENGTH_SHORT).show();
            }
            else
            {
                this.signUpFragment.submitSignUp();
            }
        }
    }
}
