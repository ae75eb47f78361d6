package com.google.android.gms.dynamic;

public class FastScrollSectionAdapter extends SectionedRecyclerViewAdapter implements FastScroller.SectionIndexer {

  /**
   * Title of h for ContactsListAdapter or AppSearchAdapter items; null for any other item type.
   */
  @Override public CharSequence c(int position) {
    if (f0(position) instanceof ContactsListAdapter) {
      return ((ContactsListAdapter) f0(position)).h;
    }

    if (f0(position) instanceof AppSearchAdapter) {
      return ((AppSearchAdapter) f0(position)).title;
    }
    return null;
  }
}
