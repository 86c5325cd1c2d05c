/*
 * Forwards each text change of a watched field to ComplainPartyDetailFragment.onTextChanged, so
 * the fragment can react while the user types.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ComplainTextWatcher
  implements TextWatcher
{
  private ComplainPartyDetailFragment fragment;

  ComplainTextWatcher(ComplainPartyDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // Only this hook reports; the other two are left empty.
    this.fragment.onTextChanged();
  }
}
