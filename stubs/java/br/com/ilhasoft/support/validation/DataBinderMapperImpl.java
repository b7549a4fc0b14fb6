/*
 * Stand-in for the data-binding mapper of Ilhasoft's data-binding-validator
 * (br.com.ilhasoft.support.validation): only the members this app calls. The library binds no
 * layout of its own, so this mapper knows no layouts; it names the ids of the BR class that sits
 * beside it in src (0 = "_all", 1 = "data").
 */
package br.com.ilhasoft.support.validation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        if (localId == BR._all) {
            return "_all";
        }
        if (localId == BR.data) {
            return "data";
        }
        return null;
    }
}
