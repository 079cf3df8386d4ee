package languagescreen;

import al.l_2;

import app.binding.GalleryBinding;

import language.LanguageAdapter;

import pk.j_2;
import pk.o_2;

import sk.d_2;

import uk.e_2;
import uk.i_2;

/**
 * Attaches the shared LanguageAdapter to photoList. LanguageListLoader launches it after filling
 * the adapter.
 */
@e_2(c = "elvilix.colorcall.privarix.screens.language.fragments.language.LanguageExKt$initList$1$1", f = "LanguageEx.kt", l = {}, m = "invokeSuspend")
public final class LanguageAdapterUpdater extends i_2 implements l_2 {
    public final LanguageFragment fragment;

    public LanguageAdapterUpdater(LanguageFragment fragment, d_2<? super LanguageAdapterUpdater> continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object continuation) {
        return new LanguageAdapterUpdater(this.fragment, (d_2) continuation).s(o_2.a);
    }

    // Reads the fragment binding, so it must run while the fragment's view binding exists.
    @Override
    public final Object s(Object result) {
        tk.a_2 suspended = tk.a_2.COROUTINE_SUSPENDED;
        j_2.b(result);
        GalleryBinding binding = this.fragment.getBinding();
        binding.photoList.setAdapter((LanguageAdapter) this.fragment.viewModel.getValue());
        return o_2.a;
    }
}
