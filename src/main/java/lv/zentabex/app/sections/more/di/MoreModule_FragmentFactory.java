/*
 * Supplies MoreFragment by calling MoreModule.fragment() on every get, with no caching of its own.
 * The FragmentScope metadata records the scope, and the component applies it by wrapping this
 * factory in DoubleCheck.
 */
package lv.zentabex.app.sections.more.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.sections.more.MoreFragment;

@ScopeMetadata("lv.zentabex.app.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MoreModule_FragmentFactory implements Factory<MoreFragment> {
  private final MoreModule module;

  private MoreModule_FragmentFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public MoreFragment get() {
    // Each call reaches the module again; only an outer DoubleCheck makes the result single.
    return fragment(module);
  }

  public static MoreModule_FragmentFactory create(MoreModule module) {
    return new MoreModule_FragmentFactory(module);
  }

  public static MoreFragment fragment(MoreModule instance) {
    // A null from the module's fragment() is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.fragment());
  }
}
