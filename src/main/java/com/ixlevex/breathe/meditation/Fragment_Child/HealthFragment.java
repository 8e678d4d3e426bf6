/*
 * Inflates the health page through data binding and hands its root view to the fragment.
 */
package com.ixlevex.breathe.meditation.Fragment_Child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.databinding.FragmentHealthBinding;

/**
 * The health page of the Experience pager: the fragment_health layout as it is.
 */
public class HealthFragment extends Fragment {

    FragmentHealthBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself, and attaching here too would add it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health, container, false);
        return binding.getRoot();
    }
}
