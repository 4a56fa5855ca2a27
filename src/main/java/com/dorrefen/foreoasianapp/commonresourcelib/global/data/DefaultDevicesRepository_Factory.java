/*
 * Builds DefaultDevicesRepository objects from twenty-two injected providers. The constructor is
 * private, so create() is the only way to obtain the factory, and the constructor only stores the
 * providers. get() asks every provider for a value and passes the results, in a fixed order, to
 * newInstance(), which calls the repository constructor. The stored providers are the only state
 * kept between calls, so whether two repositories share a dependency depends only on what each
 * provider returns.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationFormatUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationLocalDefaultCodeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultDevicesRepository on each get().
 */
public final class DefaultDevicesRepository_Factory implements Factory<DefaultDevicesRepository> {
  /**
   * Kept as a provider rather than a value, like every field below, so nothing is resolved when
   * the factory is built; the Context is the first value requested in get().
   */
  private final Provider<Context> contextProvider;

  /**
   * The field carries no qualifier; which dispatchers binding arrives here is settled by the
   * provider handed to create().
   */
  private final Provider<ExecutionDispatchers> dispatchersProvider;

  /**
   * Supplies the GlobalApiRepository interface, so the repository receives whichever
   * implementation that provider is bound to.
   */
  private final Provider<GlobalApiRepository> globalApiRepositoryProvider;

  /**
   * A provider of a BluetoothProvider, hence the doubled word; get() unwraps it once, and the
   * repository only sees the BluetoothProvider.
   */
  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private final Provider<DorrefenCommonDatabase> dorrefenDatabaseDorrefenProvider;

  /**
   * The sixth argument; the field list runs in the same order as the parameters of create(), the
   * constructor and newInstance().
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  /**
   * Like the local default code use case in fifteenth place, this use case is resolved again on
   * each get(); the factory reuses nothing from an earlier call.
   */
  private final Provider<InitializationFormatUseCase> initializationFormatUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  /**
   * FaqRepository is also taken, as the sixteenth argument, while this one is the eleventh. The
   * two types differ, so swapping them in a call fails to compile rather than passing the wrong
   * object.
   */
  private final Provider<Faq202Repository> faq202RepositoryProvider;

  private final Provider<UFO3Repository> ufo3RepositoryProvider;

  private final Provider<Bear2Repository> bear2RepositoryProvider;

  /**
   * Each device repository has its own provider here, so each can be bound to its own
   * implementation without touching this factory.
   */
  private final Provider<KiwiRepository> kiwiRepositoryProvider;

  /**
   * Arrives already built, like the other use cases here; the factory never constructs a
   * dependency itself.
   */
  private final Provider<InitializationLocalDefaultCodeUseCase> initializationLocalDefaultCodeUseCaseProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  private final Provider<Luna4Repository> luna4RepositoryProvider;

  /**
   * This use case and the Luna3Repository below are both handed over, as the eighteenth and
   * nineteenth arguments.
   */
  private final Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider;

  private final Provider<Luna3Repository> luna3RepositoryProvider;

  /**
   * Passed twentieth, right before the all-functions-off use case; the order only has to match the
   * repository constructor's parameters.
   */
  private final Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * The twenty-second and last dependency. A new one must be added to the fields, the constructor,
   * get(), create() and newInstance() at the same position in each.
   */
  private final Provider<ConnectionStateManager> connectionStateManagerProvider;

  /**
   * Copies the references and calls no provider, so a dependency that cannot be built shows up
   * only when get() runs.
   */
  private DefaultDevicesRepository_Factory(Provider<Context> contextProvider, Provider<ExecutionDispatchers> dispatchersProvider, Provider<GlobalApiRepository> globalApiRepositoryProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<DorrefenCommonDatabase> dorrefenDatabaseDorrefenProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<DownloadFileUseCase> downloadFileUseCaseProvider, Provider<InitializationFormatUseCase> initializationFormatUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<Faq202Repository> faq202RepositoryProvider, Provider<UFO3Repository> ufo3RepositoryProvider, Provider<Bear2Repository> bear2RepositoryProvider, Provider<KiwiRepository> kiwiRepositoryProvider, Provider<InitializationLocalDefaultCodeUseCase> initializationLocalDefaultCodeUseCaseProvider, Provider<FaqRepository> faqRepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider, Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<ConnectionStateManager> connectionStateManagerProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.globalApiRepositoryProvider = globalApiRepositoryProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
    this.dorrefenDatabaseDorrefenProvider = dorrefenDatabaseDorrefenProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.initializationFormatUseCaseProvider = initializationFormatUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.faq202RepositoryProvider = faq202RepositoryProvider;
    this.ufo3RepositoryProvider = ufo3RepositoryProvider;
    this.bear2RepositoryProvider = bear2RepositoryProvider;
    this.kiwiRepositoryProvider = kiwiRepositoryProvider;
    this.initializationLocalDefaultCodeUseCaseProvider = initializationLocalDefaultCodeUseCaseProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.luna4RepositoryProvider = luna4RepositoryProvider;
    this.luna3PlusRemoteControlUseCaseProvider = luna3PlusRemoteControlUseCaseProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.openCloseRemoteControlUseCaseProvider = openCloseRemoteControlUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.connectionStateManagerProvider = connectionStateManagerProvider;
  }

  @Override
  public DefaultDevicesRepository get() {
    return newInstance(contextProvider.get(), dispatchersProvider.get(), globalApiRepositoryProvider.get(), bluetoothProviderProvider.get(), dorrefenDatabaseDorrefenProvider.get(), commonEventDisposeUtilsProvider.get(), downloadFileUseCaseProvider.get(), initializationFormatUseCaseProvider.get(), contentRepositoryProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), faq202RepositoryProvider.get(), ufo3RepositoryProvider.get(), bear2RepositoryProvider.get(), kiwiRepositoryProvider.get(), initializationLocalDefaultCodeUseCaseProvider.get(), faqRepositoryProvider.get(), luna4RepositoryProvider.get(), luna3PlusRemoteControlUseCaseProvider.get(), luna3RepositoryProvider.get(), openCloseRemoteControlUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get(), connectionStateManagerProvider.get());
  }

  /**
   * Passes the twenty-two providers through by position; all their types differ, so a misplaced
   * argument is a compile error.
   */
  public static DefaultDevicesRepository_Factory create(Provider<Context> contextProvider, Provider<ExecutionDispatchers> dispatchersProvider, Provider<GlobalApiRepository> globalApiRepositoryProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<DorrefenCommonDatabase> dorrefenDatabaseDorrefenProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<DownloadFileUseCase> downloadFileUseCaseProvider, Provider<InitializationFormatUseCase> initializationFormatUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<Faq202Repository> faq202RepositoryProvider, Provider<UFO3Repository> ufo3RepositoryProvider, Provider<Bear2Repository> bear2RepositoryProvider, Provider<KiwiRepository> kiwiRepositoryProvider, Provider<InitializationLocalDefaultCodeUseCase> initializationLocalDefaultCodeUseCaseProvider, Provider<FaqRepository> faqRepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider, Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider, Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider, Provider<ConnectionStateManager> connectionStateManagerProvider) {
    return new DefaultDevicesRepository_Factory(contextProvider, dispatchersProvider, globalApiRepositoryProvider, bluetoothProviderProvider, dorrefenDatabaseDorrefenProvider, commonEventDisposeUtilsProvider, downloadFileUseCaseProvider, initializationFormatUseCaseProvider, contentRepositoryProvider, checkPermissionsGrantedUseCaseProvider, faq202RepositoryProvider, ufo3RepositoryProvider, bear2RepositoryProvider, kiwiRepositoryProvider, initializationLocalDefaultCodeUseCaseProvider, faqRepositoryProvider, luna4RepositoryProvider, luna3PlusRemoteControlUseCaseProvider, luna3RepositoryProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, connectionStateManagerProvider);
  }

  /**
   * Builds the repository from values that are already resolved, with no providers involved, so a
   * caller holding the dependencies needs no factory instance.
   */
  public static DefaultDevicesRepository newInstance(Context context, ExecutionDispatchers dispatchers, GlobalApiRepository globalApiRepository, BluetoothProvider bluetoothProvider, DorrefenCommonDatabase dorrefenDatabaseDorrefen, CommonEventDisposeUtils commonEventDisposeUtils, DownloadFileUseCase downloadFileUseCase, InitializationFormatUseCase initializationFormatUseCase, ContentRepository contentRepository, CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase, Faq202Repository faq202Repository, UFO3Repository ufo3Repository, Bear2Repository bear2Repository, KiwiRepository kiwiRepository, InitializationLocalDefaultCodeUseCase initializationLocalDefaultCodeUseCase, FaqRepository faqRepository, Luna4Repository luna4Repository, Luna3PlusRemoteControlUseCase luna3PlusRemoteControlUseCase, Luna3Repository luna3Repository, OpenCloseRemoteControlUseCase openCloseRemoteControlUseCase, AllFunctionsOffUseCase allFunctionsOffUseCase, ConnectionStateManager connectionStateManager) {
    // The arguments keep the order of the fields, which is the order of the repository
    // constructor's parameters.
    return new DefaultDevicesRepository(context, dispatchers, globalApiRepository, bluetoothProvider, dorrefenDatabaseDorrefen, commonEventDisposeUtils, downloadFileUseCase, initializationFormatUseCase, contentRepository, checkPermissionsGrantedUseCase, faq202Repository, ufo3Repository, bear2Repository, kiwiRepository, initializationLocalDefaultCodeUseCase, faqRepository, luna4Repository, luna3PlusRemoteControlUseCase, luna3Repository, openCloseRemoteControlUseCase, allFunctionsOffUseCase, connectionStateManager);
  }
}
