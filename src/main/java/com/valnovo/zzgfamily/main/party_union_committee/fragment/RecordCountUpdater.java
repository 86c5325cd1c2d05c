/*
 * When run, copies the number of records now held by recordAdapter into the fragment's
 * recordCount, so the count matches the moment it runs, not when it was posted.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

final class RecordCountUpdater
  implements Runnable
{
  private ComplainPartyFragment fragment;

  RecordCountUpdater(ComplainPartyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    this.fragment.recordCount = this.fragment.recordAdapter.getData().size();
  }
}
