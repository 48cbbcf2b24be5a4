/*
 * Dagger factory that builds a ConversationPresenter from five providers: the view contract, a
 * Long conversation id, an Integer value, and the two message DAOs. Callers obtain it through
 * create, which only stores the providers. Each get call pulls a fresh value from every provider
 * and constructs the presenter through newInstance. It then runs the members injector, so
 * attachToView is called before the presenter is returned.
 */
package lv.zentabex.app.sections.conversations.conversation;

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
public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final Provider<ConversationContract.View> contractProvider;

  private final Provider<Long> conversationIdProvider;

  private final Provider<Integer> intValueProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<MessageMediaDao> messageMediaDaoProvider;

  /**
   * Private, so instances come only from create; the providers are stored unchanged and are not
   * read until get.
   */
  private ConversationPresenter_Factory(
      Provider<ConversationContract.View> contractProvider,
      Provider<Long> conversationIdProvider,
      Provider<Integer> intValueProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<MessageMediaDao> messageMediaDaoProvider) {
    this.contractProvider = contractProvider;
    this.conversationIdProvider = conversationIdProvider;
    this.intValueProvider = intValueProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.messageMediaDaoProvider = messageMediaDaoProvider;
  }

  @Override
  public ConversationPresenter get() {
    // The Long and Integer provider results are unboxed to long and int here, so a provider that
    // returns null throws NullPointerException.
    ConversationPresenter instance =
        newInstance(
            contractProvider.get(),
            conversationIdProvider.get(),
            intValueProvider.get(),
            messageDaoProvider.get(),
            messageMediaDaoProvider.get());
    // newInstance only constructs the presenter; this step adds the attachToView call, so skipping
    // it would hand out a presenter that was never attached.
    ConversationPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static ConversationPresenter_Factory create(
      Provider<ConversationContract.View> contractProvider,
      Provider<Long> conversationIdProvider,
      Provider<Integer> intValueProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<MessageMediaDao> messageMediaDaoProvider) {
    return new ConversationPresenter_Factory(contractProvider, conversationIdProvider, intValueProvider, messageDaoProvider, messageMediaDaoProvider);
  }

  /**
   * The contract arrives as Object and is cast to ConversationContract.View here, so any other
   * type fails with ClassCastException.
   */
  public static ConversationPresenter newInstance(Object contract,
      long conversationId, int intValue, MessageDao messageDao,
      MessageMediaDao messageMediaDao) {
    return new ConversationPresenter((ConversationContract.View) contract, conversationId, intValue, messageDao, messageMediaDao);
  }
}
