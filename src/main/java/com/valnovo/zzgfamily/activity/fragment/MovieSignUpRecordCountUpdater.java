/*
 * Runnable that, when run, copies the number of items currently in the record fragment's adapter
 * data into the fragment's recordCount field.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class MovieSignUpRecordCountUpdater implements Runnable
{
    private MovieSignUpRecordFragment recordFragment;

    MovieSignUpRecordCountUpdater(MovieSignUpRecordFragment movieSignUpRecordFragment)
    {
        this.recordFragment = movieSignUpRecordFragment;
    }

    @Override
    public final void run()
    {

        this.recordFragment.recordCount = this.recordFragment.adapter.getData().size();
    }
}
