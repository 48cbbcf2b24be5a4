/*
 * Supplies a StatisticsRepository straight from RepositoryModule.statisticsRepository, which takes
 * no inputs. Unlike the other repository factories here, it holds no data-source provider.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.StatisticsRepository;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_StatisticsRepositoryFactory implements Factory<StatisticsRepository> {
  private final RepositoryModule module;

  private RepositoryModule_StatisticsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public StatisticsRepository get() {
    return statisticsRepository(module);
  }

  public static RepositoryModule_StatisticsRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_StatisticsRepositoryFactory(module);
  }

  public static StatisticsRepository statisticsRepository(RepositoryModule instance) {
    // A null from the module throws a NullPointerException. Otherwise each call returns whatever
    // the module produces, and this class caches nothing.
    return Preconditions.checkNotNullFromProvides(instance.statisticsRepository());
  }
}
