/*
 * ViewModel whose only state is a LiveData list of effect items, which LoadEffectsContinuation
 * fills.
 */
package app.picker.effect;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import app.model.EffectItem;

import java.util.List;

public final class AdsManager extends ViewModel {

    public final MutableLiveData<List<EffectItem>> effects = new MutableLiveData<>();
}
