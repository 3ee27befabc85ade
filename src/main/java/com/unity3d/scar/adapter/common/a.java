/*
 * Holds an error's category enum, description text and format arguments, and returns them
 * unchanged through the ErrorInfo getters, while reporting no domain and a fixed code.
 */
package com.unity3d.scar.adapter.common;

import unnamed.ErrorInfo;

public class a implements ErrorInfo {

    private Enum _errorCategory;
    protected Object[] _errorArguments;
    protected String _description;

    public a(Enum<?> errorCategory, String description, Object... args) {
        _errorCategory = errorCategory;
        _description = description;
        _errorArguments = args;
    }

    @Override
    public String getDescription() {
        return _description;
    }

    @Override
    public Object[] getErrorArguments() {
        return _errorArguments;
    }

    @Override
    public String getDomain() {
        return null;
    }

    /**
     * Every instance answers -1 here and null for the domain, so callers cannot tell these errors
     * apart by code.
     */
    @Override
    public int getCode() {
        return -1;
    }

    @Override
    public Enum<?> getErrorCategory() {
        return _errorCategory;
    }
}
