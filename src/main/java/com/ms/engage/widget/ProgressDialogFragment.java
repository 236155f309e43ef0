package com.ms.engage.widget;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.utils.MAThemeUtil;

/**
 * Retained dialog fragment showing a spinner and an optional message. The arguments hold the
 * message, as text or a string resource id, and the indeterminate flag.
 */
public class ProgressDialogFragment extends DialogFragment {
    public static boolean DIALOG_NOT_INDETERMINATE = false;
    public static boolean DIALOG_INDETERMINATE = true;
    public static boolean DIALOG_CANCELABLE = false;

    @Nullable
    public AlertDialog progressDialog;

    public ProgressDialogFragment() {
    }

    public static ProgressDialogFragment newInstance() {
        return newInstance(R$string.loading);
    }

    public static ProgressDialogFragment newInstance(int message) {
        return newInstance(message, DIALOG_INDETERMINATE, DIALOG_CANCELABLE);
    }

    public static ProgressDialogFragment newInstance(int message, boolean dialogIndeterminate, boolean dialogCancelable) {
        Bundle args = new Bundle();
        args.putInt("message", message);
        args.putBoolean("indeterminate", dialogIndeterminate);
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        // Cancelability is set on the fragment itself and is not stored in the arguments.
        fragment.setCancelable(dialogCancelable);
        return fragment;
    }

    public static ProgressDialogFragment newInstance(String message, boolean dialogIndeterminate, boolean dialogCancelable) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putBoolean("indeterminate", dialogIndeterminate);
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        fragment.setCancelable(dialogCancelable);
        return fragment;
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle b = getArguments();
        // Both factories store under "message". When an int id was stored there, getString returns
        // the null default, so the id branch runs.
        String msg = b.getString("message", null);
        if (msg == null) {
            int resId = b.getInt("message");
            if ((msg = getString(resId)) == null)
                msg = getString(R$string.loading);
        }
        // Both factories always store this key, so the default applies only to arguments built
        // some other way.
        boolean dialogIndeterminate = b.getBoolean("indeterminate", DIALOG_NOT_INDETERMINATE);

        // The progress drawable must be a RotateDrawable wrapping a GradientDrawable, or these
        // casts throw ClassCastException.
        final RotateDrawable progressDrawable = (RotateDrawable) ContextCompat.getDrawable(requireContext(), AppResources.drawable.progress);
        final GradientDrawable gradientDrawable = (GradientDrawable) progressDrawable.getDrawable();
        // The sweep runs around the ring from the theme color to translucent_100.
        gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
        gradientDrawable.setColors(new int[]{MAThemeUtil.INSTANCE.getThemeColor(
            getContext()
        ), ContextCompat.getColor(getContext(), AppResources.color.translucent_100)});

        View view = LayoutInflater.from(requireContext()).inflate(AppResources.layout.progress_bar, null, false);
        ProgressBar progressBar = view.findViewById(AppResources.ViewIds.progressBar);
        progressBar.setIndeterminateDrawable(progressDrawable);
        TextView textView = view.findViewById(AppResources.ViewIds.message);
        // An empty message uses GONE, so the text view takes no space in the layout.
        if (!msg.isEmpty()) {
            textView.setText(msg);
            textView.setVisibility(View.VISIBLE);
        } else
            textView.setVisibility(View.GONE);
        ((ProgressBar) view.findViewById(AppResources.ViewIds.progressBar)).setIndeterminate(dialogIndeterminate);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance and its arguments are kept across configuration changes such as rotation.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        // Acts only for a retained instance whose progressDialog was assigned from outside this
        // class. Clearing the dismiss message before the view is torn down stops the dialog from
        // sending it.
        if (progressDialog != null && getRetainInstance()) {
            progressDialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
