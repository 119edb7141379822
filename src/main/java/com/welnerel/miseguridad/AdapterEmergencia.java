/*
 * Reuses AdapterCategoria's cards and changes only the tap, whose Intent carries the category
 * fixed at construction plus the tapped type's index.
 */
package com.welnerel.miseguridad;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Shows the emergency types of one category; a tap opens DataEmergencia with that category and type.
 */
public class AdapterEmergencia extends AdapterCategoria {

    /**
     * Same value for every card of this adapter.
     */
    private final int categoria;

    public AdapterEmergencia(Context context, ArrayList<EmergenciaTipoModel> tipos, int categoria) {
        super(context, tipos);
        this.categoria = categoria;
    }

    @Override
    protected Intent abrir(CategoriaModel item) {
        return new Intent(context, DataEmergencia.class)
                .putExtra("category", categoria)
                .putExtra("emergency", item.getPosicion());
    }
}
