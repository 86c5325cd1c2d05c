/*
 * Click handler that lowers the sign-up fragment's ticket count by one and refreshes the count
 * label. It then sets the price view to the new count times the movie's unit price, rounded to two
 * places by LoginUserStore.round.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.MovieInfo;
import com.valnovo.zzgfamily.util.LoginUserStore;

final class MovieTicketMinusListener implements View.OnClickListener
{
    private MovieSignUpFragment signUpFragment;
    private MovieInfo movieInfo;
    private TextView priceView;

    MovieTicketMinusListener(MovieSignUpFragment movieSignUpFragment, MovieInfo movieInfo, TextView priceView)
    {
        this.signUpFragment = movieSignUpFragment;
        this.movieInfo = movieInfo;
        this.priceView = priceView;
    }

    @Override
    public final void onClick(View param)
    {
        // The count never drops below 1, and at 1 a click does nothing; e.g. 3 tickets at 12.5
        // become 2 with a price of 25.
        if (this.signUpFragment.ticketCount > 1)
        {
            signUpFragment.ticketCount -= 1;
            signUpFragment.ticketCountText.setText("" + signUpFragment.ticketCount);
            float price = signUpFragment.ticketCount * movieInfo.getMoviePrice();
            this.priceView.setText(LoginUserStore.round(price, 2) + "");
        }
    }
}
