/*
 * Inflates fragment_home and looks up the two query buttons once, in the constructor, so a
 * fragment can set their listeners through the public fields and return getRoot as its view.
 */
package com.fenvetec.consultarprocesosjudiciales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenvetec.consultarprocesosjudiciales.R;

/**
 * View binding for fragment_home: its root and the two query buttons that HomeFragment uses.
 */
public final class FragmentHomeBinding {

    private final View rootView;
    public final Button cedula;
    public final Button radicado;

    private FragmentHomeBinding( View rootView ) {
        this.rootView = rootView;
        // Each field is looked up only under this root, so it is null if the layout lacks that id.
        cedula = rootView.findViewById( R.id.cedula );
        radicado = rootView.findViewById( R.id.radicado );
    }

    public static FragmentHomeBinding inflate( LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent ) {
        // The parent, if given, only shapes the root's layout params here; it is added to the
        // parent below, and only when attachToParent is true.
        View root = inflater.inflate( R.layout.fragment_home, parent, false );
        if( attachToParent ) {
            parent.addView( root );
        }
        return new FragmentHomeBinding( root );
    }

    public View getRoot() {
        return rootView;
    }
}
