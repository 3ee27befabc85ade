// Stand-in for Google User Messaging Platform (UMP consent SDK, public API names): no consent server here;
// this device is answered as one where no consent is required (ads may be requested, no form is shown).
package com.google.android.ump;

/** An error of a consent request or form. None happens here, so the stand-in never makes one. */
public class FormError {
    private FormError() {}
}
