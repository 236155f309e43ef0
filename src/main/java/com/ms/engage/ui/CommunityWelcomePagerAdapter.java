/*
 * Feeds a ViewPager2 welcome carousel with a fixed five pages, each a fragment built for its own
 * page position.
 */
package com.ms.engage.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CommunityWelcomePagerAdapter extends FragmentStateAdapter {
    public CommunityWelcomePagerAdapter(@NonNull FragmentActivity fragmentActivity){
        super(fragmentActivity);
    }
    @SuppressWarnings("NullableProblems")
    @Override
    public Fragment createFragment(int pagePosition) {
        // Positions 0 to 4 go straight to the fragment factory, so what each page shows is decided
        // there.
        return CommunityWelcomeFragment.Companion.newInstance(pagePosition);
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
