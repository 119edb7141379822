/*
 * Adds nothing to CategoriaModel; the separate type only lets AdapterEmergencia require a list of
 * emergency types.
 */
package com.welnerel.miseguridad;

import android.graphics.drawable.Drawable;

/**
 * One emergency type of a category; its index is the "emergency" that DataEmergencia reads.
 */
public class EmergenciaTipoModel extends CategoriaModel {

    public EmergenciaTipoModel(String nombre, Drawable icono, int posicion) {
        super(nombre, icono, posicion);
    }
}
