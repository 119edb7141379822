/*
 * Immutable holder read by AdapterCategoria: the name fills the card's text, the drawable fills
 * its image, and posicion is the extra a tap sends.
 */
package com.welnerel.miseguridad;

import android.graphics.drawable.Drawable;

/**
 * One card of a selection grid: its name, its icon and its index in the resource arrays.
 */
public class CategoriaModel {

    private final String nombre;

    private final Drawable icono;

    private final int posicion;

    public CategoriaModel(String nombre, Drawable icono, int posicion) {
        this.nombre = nombre;
        this.icono = icono;
        this.posicion = posicion;
    }

    public String getNombre() {
        return nombre;
    }

    public Drawable getIcono() {
        return icono;
    }

    public int getPosicion() {
        return posicion;
    }
}
