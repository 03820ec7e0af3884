/*
 * Inflates fragment_radicado and holds only the root view, for a fragment to return from getRoot;
 * any child lookup has to go through that root.
 */
package com.fenvetec.consultarprocesosjudiciales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetec.consultarprocesosjudiciales.R;

/**
 * View binding for fragment_radicado: only its root.
 */
public final class FragmentRadicadoBinding {

    private final View rootView;

    private FragmentRadicadoBinding( View rootView ) {
        this.rootView = rootView;
    }

    public static FragmentRadicadoBinding inflate( LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent ) {
        // The parent, when given, supplies layout params only; when attachToParent is true,
        // addView below attaches the root and needs parent to be non-null.
        View root = inflater.inflate( R.layout.fragment_radicado, parent, false );
        if( attachToParent ) {
            parent.addView( root );
        }
        return new FragmentRadicadoBinding( root );
    }

    public View getRoot() {
        return rootView;
    }
}
