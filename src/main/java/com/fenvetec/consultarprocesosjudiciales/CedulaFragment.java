/*
 * Shows a remote court-case search page inside a WebView and covers it with a modal loading dialog
 * while pages load. Each time onCreateView runs, it first asks the hosting MainActivity for an
 * interstitial ad. It then builds the dialog, attaches a WebViewClient that shows and hides that
 * dialog, and loads the page. The dialog field is shared by onCreateView, the client callbacks and
 * onDestroyView.
 */
package com.fenvetec.consultarprocesosjudiciales;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenvetec.consultarprocesosjudiciales.databinding.FragmentCedulaBinding;

public class CedulaFragment extends Fragment {

    private FragmentCedulaBinding binding;
    private AlertDialog dialog;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {

        // The binding is kept in a field so onDestroyView can release it, because the fragment can
        // outlive its view while it sits on the back stack.
        binding = FragmentCedulaBinding.inflate( inflater, container, false );
        View root = binding.getRoot();

        showAd();

        //-----MOSTRAR DIALOGO MIENTRAS SE CARGA WEBVIEW
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Cargando...");
        builder.setMessage("Por favor espere...");
        // The dialog can't be cancelled, so only onPageFinished or onDestroyView removes it.
        builder.setCancelable(false);
        dialog = builder.create();
        // The dialog is shown before loadUrl so the first load is covered even before
        // onPageStarted fires; calling show again on a dialog that is already visible changes
        // nothing.
        dialog.show();

        WebView webView = root.findViewById(R.id.webvie);

        // The client is set before loadUrl so link navigation stays inside this WebView, and every
        // new page, not only the first, shows the dialog again until it finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted( WebView view, String url, Bitmap favicon ) {
                // Mostrar el AlertDialog cuando la carga de la página inicie
                dialog.show();
            }

            @Override
            public void onPageFinished( WebView view, String url ) {
                // Ocultar el AlertDialog cuando la carga de la página haya finalizado
                dialog.dismiss();
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAllowContentAccess(true);
        // Scripts may open windows but multiple windows are off, so pages opened by window.open
        // load in this same WebView.
        webSettings.setSupportMultipleWindows(false);

        webSettings.setDatabaseEnabled(true);

        webSettings.setAllowFileAccessFromFileURLs(true);

        webView.loadUrl("https://procesojudicial.ramajudicial.gov.co/Justicia21/Administracion/Ciudadanos/frmConsulta");



        return root;
    }


    /**
     * The host activity must be MainActivity for this cast to work. MainActivity loads one
     * interstitial per onCreate and clears it once shown, so later calls, including when the view
     * is rebuilt from the back stack, only get its toast.
     */
    private void showAd() {

        MainActivity activity = (MainActivity)getActivity();
        activity.showInterstitial();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, no onPageFinished will arrive, so the non-cancellable dialog is
        // dismissed here; otherwise it would stay over the next screen.
        dialog.dismiss();
        binding = null;
    }
}
