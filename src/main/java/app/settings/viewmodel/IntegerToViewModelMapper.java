package app.settings.viewmodel;

import f.c.a.c.a;
import app.lifecycle.scope.v_2;

public final class IntegerToViewModelMapper implements a<Integer, v_2<Integer>> {

    public final v_2<Integer> viewModel;

    public IntegerToViewModelMapper(v_2<Integer> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final v_2<Integer> apply(Integer input) {
        // The same view model instance is returned for every input.
        NotificationCountMapper.passThroughValue(this.viewModel, input);
        return this.viewModel;
    }
}
