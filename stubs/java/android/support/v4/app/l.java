/*
 * Stand-in for the support library's Fragment, which the app's build holds under the obfuscated
 * name android.support.v4.app.l. Only the members the app calls are here. The host (IndexActivity
 * or BaseChildFragmentAdapter) attaches it, creates its view and passes the lifecycle on; each
 * obfuscated member and its plain twin are one behaviour, so both overrides run.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l {

    private Activity host;
    private Bundle arguments;
    private boolean userVisibleHint;

    /** Attach: the context is the host activity. */
    public void onAttach(Context context) {
        host = (Activity) context;
    }

    /** Create. */
    public void b(Bundle savedInstanceState) {
    }

    /** Create the view; the host calls onCreateView, which runs this. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Start. */
    public void e_() {
    }

    /** Resume; the host calls onResume, which runs this. */
    public void q() {
    }

    public void onResume() {
        q();
    }

    /** Pause. */
    public void r() {
    }

    /** Destroy the view; the host calls onDestroyView, which runs this. */
    public void f() {
    }

    public void onDestroyView() {
        f();
    }

    /** Set the user-visible hint. */
    public void d(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    /** The user-visible hint. */
    public boolean o() {
        return userVisibleHint;
    }

    /** The host activity. */
    public final Activity i() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    /** Set the arguments. */
    public void g(Bundle args) {
        setArguments(args);
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    /** The arguments. */
    public final Bundle h() {
        return arguments;
    }

    /** The host of this fragment's child pages: the fragment itself. */
    public final l l() {
        return this;
    }

    /** The host's resources. */
    public final Resources m_() {
        return host.getResources();
    }
}
