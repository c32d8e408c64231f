/*
 * Declares an empty public class holding no fields, methods or state.
 */
package com.melrevo.puthiyathalaimuraiui;

public class DataBindingInfo {

}
