package com.ms.engage.ui.feed.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.databinding.ShowInFeedBinding;

import zalnemex.ShowInFeedClickListener;

/**
 * "Show in feed" settings: one tab (my feeds) or two tabs (primary and secondary), and the names
 * of those tabs. The feed settings screen saves the choice when it closes (saveAndFinish).
 */
public class ShowInFeedFragment extends Fragment {

    public ShowInFeedBinding binding;
    /** One feed tab (true) or primary and secondary tabs (false). */
    public boolean singleTab;
    /** The user changed something here. */
    public boolean dirty;

    public boolean isSingleTab() {
        return singleTab;
    }

    public boolean isDirty() {
        return dirty;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ShowInFeedBinding.inflate(inflater, container, false);
        singleTab = ConfigurationCache.isSingleTab;
        binding.myFeedRenameEdit.setText(ConfigurationCache.myFeedTabName);
        binding.primaryRenameEdit.setText(ConfigurationCache.primaryTabName);
        binding.secondaryRenameEdit.setText(ConfigurationCache.secondaryTabName);
        TextWatcher markDirty = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                dirty = true;
                Cache.zalneMex.put("isDirty", true);
                Cache.zalneMex.put("isServerMadeDirty", false);
            }
        };
        binding.myFeedRenameEdit.addTextChangedListener(markDirty);
        binding.primaryRenameEdit.addTextChangedListener(markDirty);
        binding.secondaryRenameEdit.addTextChangedListener(markDirty);
        binding.singleTabLayout.setOnClickListener(new ShowInFeedClickListener(this, 0));
        binding.twoTabLayout.setOnClickListener(new ShowInFeedClickListener(this, 1));
        updateTabViews();
        return binding.getRoot();
    }

    /** Marks the chosen layout; the my-feeds name is asked for only with one tab. */
    public void updateTabViews() {
        if (binding == null) {
            return;
        }
        binding.singleTab.setSelected(singleTab);
        binding.singleTabLayout.setSelected(singleTab);
        binding.twoTab.setSelected(!singleTab);
        binding.twoTabLayout.setSelected(!singleTab);
        binding.myFeedRename.setVisibility(singleTab ? View.VISIBLE : View.GONE);
        binding.primaryRename.setVisibility(View.VISIBLE);
        binding.secondaryRename.setVisibility(View.VISIBLE);
    }
}
