/*
 * Lists the emergency categories in a two-column grid. Each entry is built from a name in
 * categorias_array, the icon at the same position in categorias_icon_array and its index, and the
 * list is handed to AdapterCategoria.
 */
package com.welnerel.miseguridad;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SelectTypeCategoryEmergency extends AppCompatActivity {

    RecyclerView recycler;

    ArrayList<CategoriaModel> categorias;

    TypedArray categoriasIntArray;

    String[] categoriasStringArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type_category_emergency);

        recycler = findViewById(R.id.recyclerId);
        recycler.setLayoutManager(new GridLayoutManager(this,2));

        Resources res = getResources();

        categorias = new ArrayList<CategoriaModel>();

        categoriasStringArray = res.getStringArray(R.array.categorias_array);
        categoriasIntArray = res.obtainTypedArray(R.array.categorias_icon_array);

        // The loop runs over the name array, so the icon array needs at least as many entries.
        for (int i = 0 ; i< categoriasStringArray.length ;i++){
            Drawable logotipo = categoriasIntArray.getDrawable(i);
            // The index i is the position in categorias_array, the same array that DataEmergencia
            // indexes with its "category" extra.
            categorias.add(new CategoriaModel(categoriasStringArray[i], logotipo, i));
        }
        // Recycled only after the loop, once every drawable has been read; the drawables already
        // obtained remain usable.
        categoriasIntArray.recycle();

        AdapterCategoria adapterCategoria = new AdapterCategoria(this,categorias);
        recycler.setAdapter(adapterCategoria);


    }
}
