/*
 * Displays the static about layout with no behavior of its own; MainActivity swaps it in from the
 * options menu.
 */
package com.fenvetec.consultarprocesosjudiciales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvetec.consultarprocesosjudiciales.databinding.FragmentInformacionBinding;

public class InformacionFragment extends Fragment {

    private FragmentInformacionBinding binding;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {

        binding = FragmentInformacionBinding.inflate( inflater, container, false );
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views, because the fragment instance can outlive them on the back stack.
        binding = null;
    }
}
