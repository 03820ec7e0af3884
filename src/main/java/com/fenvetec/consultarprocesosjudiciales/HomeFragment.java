/*
 * Start screen that sends the user to one of two search screens or to an external help guide. Both
 * search buttons swap a new CedulaFragment or RadicadoFragment into fragmentContainerView and push
 * the swap onto the back stack, so Back returns here. The guide button hands its address to
 * MainActivity.openCustomTab.
 */
package com.fenvetec.consultarprocesosjudiciales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvetec.consultarprocesosjudiciales.databinding.FragmentHomeBinding;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    Button guia;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {

        binding = FragmentHomeBinding.inflate( inflater, container, false );
        View root = binding.getRoot();

        // A new fragment instance is built on each tap, and each commit adds one back-stack entry,
        // so repeated taps stack several entries.
        binding.cedula.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ) {

                CedulaFragment cedulaFragment = new CedulaFragment();
                // getParentFragmentManager is the manager that added this fragment, and the
                // replace targets fragmentContainerView in that manager's host.
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace( R.id.fragmentContainerView,  cedulaFragment );
                fragmentTransaction.addToBackStack( null );
                fragmentTransaction.commit();

            }
        } );


        binding.radicado.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ) {

                RadicadoFragment radicadoFragment = new RadicadoFragment();
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The same pattern as the cédula button: replace, then addToBackStack before
                // commit so Back undoes the swap.
                fragmentTransaction.replace( R.id.fragmentContainerView,  radicadoFragment );
                fragmentTransaction.addToBackStack( null );
                fragmentTransaction.commit();

            }
        } );

        // The view is looked up through root rather than the binding; both reach the same view
        // tree.
        guia = root.findViewById( R.id.guia);

        //AÑADO UN EVENTO AL BOTON
        guia.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                openLink();
            }
        } );

        return root;
    }

    /**
     * Like the ad calls in the search fragments, this depends on the host being MainActivity,
     * which styles the tab and launches it.
     */
    private void openLink() {

        MainActivity activity = (MainActivity)getActivity();
        activity.openCustomTab( "https://www.ayuda.example/2019/10/consultar-procesos-judiciales-cedula.html" );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references, since the fragment object can stay alive on the back stack.
        binding = null;
    }
}
