/*
 * Wraps the inflated fragment_cedula layout and keeps only its root view, which a fragment gets
 * from getRoot to return as its view.
 */
package com.fenvetec.consultarprocesosjudiciales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetec.consultarprocesosjudiciales.R;

/**
 * View binding for fragment_cedula: only its root.
 */
public final class FragmentCedulaBinding {

    private final View rootView;

    private FragmentCedulaBinding( View rootView ) {
        this.rootView = rootView;
    }

    public static FragmentCedulaBinding inflate( LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent ) {
        // Passing false with a parent still lets the parent supply the root's layout params;
        // attaching is left to addView, so parent must not be null when attachToParent is true.
        View root = inflater.inflate( R.layout.fragment_cedula, parent, false );
        if( attachToParent ) {
            parent.addView( root );
        }
        return new FragmentCedulaBinding( root );
    }

    public View getRoot() {
        return rootView;
    }
}
