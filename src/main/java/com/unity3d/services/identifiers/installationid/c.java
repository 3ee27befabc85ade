/*
 * Stores one identifier string under a fixed key in a named SharedPreferences file: a() reads it
 * and a(String) writes it.
 */
package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.gn1;

public final class c implements a {
    public final Context context;
    public final String settingsFile;
    public final String key;

    public c(Context context, String settingsFile, String key) {
        gn1.h(context, "context");
        gn1.h(settingsFile, "settingsFile");
        gn1.h(key, "key");
        this.context = context;
        this.settingsFile = settingsFile;
        this.key = key;
    }

    @Override
    public final String a() {
        // Mode 0 opens the file privately; an absent key falls back to the empty default, and the
        // null check below also turns a stored null into an empty string.
        String string = this.context.getSharedPreferences(this.settingsFile, 0).getString(this.key, "");
        return string == null ? "" : string;
    }

    @Override
    public final void a(String id) {
        gn1.h(id, "id");
        SharedPreferences.Editor editor = this.context.getSharedPreferences(this.settingsFile, 0).edit();
        editor.putString(this.key, id);
        editor.apply();
    }
}
