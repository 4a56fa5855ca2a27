/*
 * Supplies ReadUsageLogUseCase objects to the Dagger graph, each built from seventeen
 * dependencies: an Android Context, repositories for content, devices, several device types and
 * Faq202, CommonEventDisposeUtils, and use cases that read cleansing data or settings, find a
 * target resource or post usage logs. create and the private constructor only store one provider
 * per dependency. get resolves every provider and passes the results to newInstance, which calls
 * the constructor. The same parameter order runs through create, the constructor, get, newInstance
 * and the use case constructor, so adding or moving a dependency means editing all five in step.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ReadUsageLogUseCase on each get().
 */
public final class ReadUsageLogUseCase_Factory implements Factory<ReadUsageLogUseCase> {
  /**
   * Like every field here, it is final and set only in the constructor, so the factory's wiring
   * cannot change after create.
   */
  private final Provider<ContentRepository> /**
     * 内容数据仓库接口
     */
     contentRepositoryProvider;

  private final Provider<DevicesRepository> /**
     * 设备仓库接口
     */
     devicesRepositoryProvider;

  /**
   * Holds whichever Context the binding supplies, and this factory passes it through without
   * choosing or wrapping it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BearRepository> /**
     * 背熊设备数据仓库接口
     */
     bearRepositoryProvider;

  private final Provider<Luna3Repository> /**
     * Luna3数据仓库接口
     */
     luna3RepositoryProvider;

  /**
   * This is a use case injected into another use case. It is resolved through its own provider, so
   * it is created or shared as its binding dictates.
   */
  private final Provider<PostUsageLogUseCase> /**
     * 用量日志数据上传
     */
     postUsageLogUseCaseProvider;

  /**
   * The seven use case providers from here through findTargetResourceUseCaseProvider are resolved
   * on every get, just like the repositories.
   */
  private final Provider<GetLuna3PlusLedNirHeatingSetUseCase> getLuna3PlusLedNirHeatingSetUseCaseProvider;

  /**
   * The field name says Luna3Family while the type is GetLuna3CleansingDataUseCase. That same name
   * is used in create, the constructor, get and newInstance, so a rename must touch all of them.
   */
  private final Provider<GetLuna3CleansingDataUseCase> getLuna3FamilyCleansingDataUseCaseProvider;

  private final Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider;

  private final Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider;

  private final Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider;

  private final Provider<GetIssa4SettingsUseCase> getIssa4SettingsUseCaseProvider;

  private final Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

  /**
   * These last four providers come from three packages: Luna4Repository from the global repository
   * package, TianiCommonRepository from the lelo one, Faq202Repository from the faq one, and
   * CommonEventDisposeUtils from base.
   */
  private final Provider<Luna4Repository> luna4RepositoryProvider;

  private final Provider<TianiCommonRepository> tianiCommonRepositoryProvider;

  /**
   * CommonEventDisposeUtils is also taken by the StartTreatmentUseCase,
   * ModifyOrSaveTreatmentCommandUseCase and RecordFaq202LoopReadNtcUseCase factories in this
   * package.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * It is named faqDevicesRepositoryProvider but typed Faq202Repository. It is the last parameter
   * everywhere, closing the order shared by all five signatures.
   */
  private final Provider<Faq202Repository> faqDevicesRepositoryProvider;

  /**
   * Only stores the providers and resolves none of them, so creating the factory needs no
   * dependency instance to exist yet.
   */
  private ReadUsageLogUseCase_Factory(Provider<ContentRepository> /**
     * 内容数据仓库接口
     */
     contentRepositoryProvider, Provider<DevicesRepository> /**
     * 设备仓库接口
     */
     devicesRepositoryProvider, Provider<Context> contextProvider, Provider<BearRepository> /**
     * 背熊设备数据仓库接口
     */
     bearRepositoryProvider, Provider<Luna3Repository> /**
     * Luna3数据仓库接口
     */
     luna3RepositoryProvider, Provider<PostUsageLogUseCase> /**
     * 用量日志数据上传
     */
     postUsageLogUseCaseProvider, Provider<GetLuna3PlusLedNirHeatingSetUseCase> getLuna3PlusLedNirHeatingSetUseCaseProvider, Provider<GetLuna3CleansingDataUseCase> getLuna3FamilyCleansingDataUseCaseProvider, Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider, Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider, Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider, Provider<GetIssa4SettingsUseCase> getIssa4SettingsUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<Luna4Repository> luna4RepositoryProvider, Provider<TianiCommonRepository> tianiCommonRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<Faq202Repository> faqDevicesRepositoryProvider) {
    // The comment blocks embedded in these expressions have no effect, and each line simply copies
    // a parameter into the field of the same name.
    this./**
     * 内容数据仓库接口
     */
     contentRepositoryProvider = /**
     * 内容数据仓库接口
     */
     contentRepositoryProvider;
    this./**
     * 设备仓库接口
     */
     devicesRepositoryProvider = /**
     * 设备仓库接口
     */
     devicesRepositoryProvider;
    // Context is the only dependency here that is an Android platform type rather than a
    // repository, use case or utility of this app.
    this.contextProvider = contextProvider;
    this./**
     * 背熊设备数据仓库接口
     */
     bearRepositoryProvider = /**
     * 背熊设备数据仓库接口
     */
     bearRepositoryProvider;
    this./**
     * Luna3数据仓库接口
     */
     luna3RepositoryProvider = /**
     * Luna3数据仓库接口
     */
     luna3RepositoryProvider;
    this./**
     * 用量日志数据上传
     */
     postUsageLogUseCaseProvider = /**
     * 用量日志数据上传
     */
     postUsageLogUseCaseProvider;
    // The remaining eleven providers are stored in parameter order, from
    // getLuna3PlusLedNirHeatingSetUseCaseProvider to faqDevicesRepositoryProvider.
    this.getLuna3PlusLedNirHeatingSetUseCaseProvider = getLuna3PlusLedNirHeatingSetUseCaseProvider;
    this.getLuna3FamilyCleansingDataUseCaseProvider = getLuna3FamilyCleansingDataUseCaseProvider;
    this.getLuna3PlusCleansingDataUseCaseProvider = getLuna3PlusCleansingDataUseCaseProvider;
    this.getLunaFofoCleansingDataUseCaseProvider = getLunaFofoCleansingDataUseCaseProvider;
    this.getLunaSmart2CleansingDataUseCaseProvider = getLunaSmart2CleansingDataUseCaseProvider;
    this.getIssa4SettingsUseCaseProvider = getIssa4SettingsUseCaseProvider;
    this.findTargetResourceUseCaseProvider = findTargetResourceUseCaseProvider;
    this.luna4RepositoryProvider = luna4RepositoryProvider;
    this.tianiCommonRepositoryProvider = tianiCommonRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.faqDevicesRepositoryProvider = faqDevicesRepositoryProvider;
  }

  /**
   * Implements the Provider contract: each call yields a new ReadUsageLogUseCase, because
   * newInstance always calls the constructor.
   */
  @Override
  public ReadUsageLogUseCase get() {
    // Java evaluates the arguments left to right, so the seventeen providers are resolved in
    // parameter order. If one throws, the later ones are never asked and no use case is built.
    return newInstance(/**
     * 内容数据仓库接口
     */
     contentRepositoryProvider.get(), /**
     * 设备仓库接口
     */
     devicesRepositoryProvider.get(), contextProvider.get(), /**
     * 背熊设备数据仓库接口
     */
     bearRepositoryProvider.get(), /**
     * Luna3数据仓库接口
     */
     luna3RepositoryProvider.get(), /**
     * 用量日志数据上传
     */
     postUsageLogUseCaseProvider.get(), getLuna3PlusLedNirHeatingSetUseCaseProvider.get(), getLuna3FamilyCleansingDataUseCaseProvider.get(), getLuna3PlusCleansingDataUseCaseProvider.get(), getLunaFofoCleansingDataUseCaseProvider.get(), getLunaSmart2CleansingDataUseCaseProvider.get(), getIssa4SettingsUseCaseProvider.get(), findTargetResourceUseCaseProvider.get(), luna4RepositoryProvider.get(), tianiCommonRepositoryProvider.get(), commonEventDisposeUtilsProvider.get(), faqDevicesRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain this factory, since the constructor is private, and it forwards
   * the providers unchanged and in the same order.
   */
  public static ReadUsageLogUseCase_Factory create(Provider<ContentRepository> /**
     * 内容数据仓库接口
     */
     contentRepositoryProvider, Provider<DevicesRepository> /**
     * 设备仓库接口
     */
     devicesRepositoryProvider, Provider<Context> contextProvider, Provider<BearRepository> /**
     * 背熊设备数据仓库接口
     */
     bearRepositoryProvider, Provider<Luna3Repository> /**
     * Luna3数据仓库接口
     */
     luna3RepositoryProvider, Provider<PostUsageLogUseCase> /**
     * 用量日志数据上传
     */
     postUsageLogUseCaseProvider, Provider<GetLuna3PlusLedNirHeatingSetUseCase> getLuna3PlusLedNirHeatingSetUseCaseProvider, Provider<GetLuna3CleansingDataUseCase> getLuna3FamilyCleansingDataUseCaseProvider, Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider, Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider, Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider, Provider<GetIssa4SettingsUseCase> getIssa4SettingsUseCaseProvider, Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider, Provider<Luna4Repository> luna4RepositoryProvider, Provider<TianiCommonRepository> tianiCommonRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<Faq202Repository> faqDevicesRepositoryProvider) {
    // The returned factory holds references to exactly these provider objects, which is why the
    // order here must match the constructor's.
    return new ReadUsageLogUseCase_Factory(/**
     * 内容数据仓库接口
     */
     contentRepositoryProvider, /**
     * 设备仓库接口
     */
     devicesRepositoryProvider, contextProvider, /**
     * 背熊设备数据仓库接口
     */
     bearRepositoryProvider, /**
     * Luna3数据仓库接口
     */
     luna3RepositoryProvider, /**
     * 用量日志数据上传
     */
     postUsageLogUseCaseProvider, getLuna3PlusLedNirHeatingSetUseCaseProvider, getLuna3FamilyCleansingDataUseCaseProvider, getLuna3PlusCleansingDataUseCaseProvider, getLunaFofoCleansingDataUseCaseProvider, getLunaSmart2CleansingDataUseCaseProvider, getIssa4SettingsUseCaseProvider, findTargetResourceUseCaseProvider, luna4RepositoryProvider, tianiCommonRepositoryProvider, commonEventDisposeUtilsProvider, faqDevicesRepositoryProvider);
  }

  /**
   * Builds the use case from ready instances and skips providers entirely, for callers that
   * already hold every dependency.
   */
  public static ReadUsageLogUseCase newInstance(ContentRepository /**
     * 内容数据仓库接口
     */
     contentRepository, DevicesRepository /**
     * 设备仓库接口
     */
     devicesRepository, Context context, BearRepository /**
     * 背熊设备数据仓库接口
     */
     bearRepository, Luna3Repository /**
     * Luna3数据仓库接口
     */
     luna3Repository, PostUsageLogUseCase /**
     * 用量日志数据上传
     */
     postUsageLogUseCase, GetLuna3PlusLedNirHeatingSetUseCase getLuna3PlusLedNirHeatingSetUseCase, GetLuna3CleansingDataUseCase getLuna3FamilyCleansingDataUseCase, GetLuna3PlusCleansingDataUseCase getLuna3PlusCleansingDataUseCase, GetLunaFofoCleansingDataUseCase getLunaFofoCleansingDataUseCase, GetLunaSmart2CleansingDataUseCase getLunaSmart2CleansingDataUseCase, GetIssa4SettingsUseCase getIssa4SettingsUseCase, FindTargetResourceUseCase findTargetResourceUseCase, Luna4Repository luna4Repository, TianiCommonRepository tianiCommonRepository, CommonEventDisposeUtils commonEventDisposeUtils, Faq202Repository faqDevicesRepository) {
    // Passes all seventeen arguments positionally and unchecked, so the use case constructor's
    // parameter order must match this list exactly.
    return new ReadUsageLogUseCase(/**
     * 内容数据仓库接口
     */
     contentRepository, /**
     * 设备仓库接口
     */
     devicesRepository, context, /**
     * 背熊设备数据仓库接口
     */
     bearRepository, /**
     * Luna3数据仓库接口
     */
     luna3Repository, /**
     * 用量日志数据上传
     */
     postUsageLogUseCase, getLuna3PlusLedNirHeatingSetUseCase, getLuna3FamilyCleansingDataUseCase, getLuna3PlusCleansingDataUseCase, getLunaFofoCleansingDataUseCase, getLunaSmart2CleansingDataUseCase, getIssa4SettingsUseCase, findTargetResourceUseCase, luna4Repository, tianiCommonRepository, commonEventDisposeUtils, faqDevicesRepository);
  }
}
