/*
 * Adapts a MutableLiveData into a mapping function. apply passes each incoming integer, together
 * with the LiveData, to NotificationCountMapper.passThroughValue and returns that same LiveData
 * instance.
 */
package app.settings.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

public final class IntegerToViewModelMapper implements Function<Integer, MutableLiveData<Integer>> {

    public final MutableLiveData<Integer> viewModel;

    public IntegerToViewModelMapper(MutableLiveData<Integer> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final MutableLiveData<Integer> apply(Integer input) {
        NotificationCountMapper.passThroughValue(this.viewModel, input);
        return this.viewModel;
    }
}
