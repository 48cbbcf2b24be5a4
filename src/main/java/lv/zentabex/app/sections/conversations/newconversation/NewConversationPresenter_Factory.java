/*
 * Builds NewConversationPresenter instances for Dagger from three providers: a view, a message DAO
 * and a media DAO. create wraps the providers, and each get call pulls fresh values from them and
 * builds the presenter through newInstance. It then calls setupListeners through the members
 * injector and returns the presenter. The factory keeps no instance, so every get yields a new,
 * already set-up presenter.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.local.database.dao.MessageDao;
import lv.zentabex.app.data.local.database.dao.MessageMediaDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewConversationPresenter_Factory implements Factory<NewConversationPresenter> {
  private final Provider<NewConversationContract.View> contractProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<MessageMediaDao> messageMediaDaoProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private NewConversationPresenter_Factory(Provider<NewConversationContract.View> contractProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<MessageMediaDao> messageMediaDaoProvider) {
    this.contractProvider = contractProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.messageMediaDaoProvider = messageMediaDaoProvider;
  }

  @Override
  public NewConversationPresenter get() {
    NewConversationPresenter instance = newInstance(contractProvider.get(), messageDaoProvider.get(), messageMediaDaoProvider.get());
    // setupListeners runs only after the constructor has returned, and before the instance is
    // handed out.
    NewConversationPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static NewConversationPresenter_Factory create(
      Provider<NewConversationContract.View> contractProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<MessageMediaDao> messageMediaDaoProvider) {
    return new NewConversationPresenter_Factory(contractProvider, messageDaoProvider, messageMediaDaoProvider);
  }

  /**
   * The contract arrives as Object and is cast to View here; any other type throws
   * ClassCastException.
   */
  public static NewConversationPresenter newInstance(Object contract,
      MessageDao messageDao, MessageMediaDao messageMediaDao) {
    return new NewConversationPresenter((NewConversationContract.View) contract, messageDao, messageMediaDao);
  }
}
