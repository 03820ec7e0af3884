/*
 * Inflates fragment_informacion and holds its root, which getRoot hands to a fragment; no child
 * views are looked up, so any text in it is set by the layout alone.
 */
package com.fenvetec.consultarprocesosjudiciales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetec.consultarprocesosjudiciales.R;

/**
 * View binding for fragment_informacion: only its root.
 */
public final class FragmentInformacionBinding {

    private final View rootView;

    private FragmentInformacionBinding( View rootView ) {
        this.rootView = rootView;
    }

    public static FragmentInformacionBinding inflate( LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent ) {
        // A non-null parent gives the root its layout params without attaching it; with
        // attachToParent true the parent must be non-null for addView below.
        View root = inflater.inflate( R.layout.fragment_informacion, parent, false );
        if( attachToParent ) {
            parent.addView( root );
        }
        return new FragmentInformacionBinding( root );
    }

    public View getRoot() {
        return rootView;
    }
}
