/*
 * Declares an empty public class with no members of its own.
 */
package com.rallafen.client.android;

public class DataBindingInfo {}
