/*
 * Stores and loads TestDevice records in the test_device table through a RoomDatabase, turning
 * each object into one row of 26 columns and back. Three statement adapters are built once in
 * init: insert-or-replace, delete by serialNumber, and a full-row update. Each adapter binds
 * entity fields to numbered SQL parameters, and the write methods pass it a connection from
 * performSuspending. The read methods prepare a SELECT, copy each column into the TestDevice
 * constructor, then set nameList and isLocal as properties. The warranty and nameList lists travel
 * through the two converter fields as single text columns, and every prepared statement is closed
 * in a finally block.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dorrefen.foreoapp.data.db.IntTypeConverter
import com.dorrefen.foreoapp.data.db.StringTypeConverter
import com.dorrefen.foreoapp.data.db.entities.TestDevice

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION", "REMOVAL", "UNREACHABLE_CODE")
/**
 * The RoomDatabase passed in is the only database this object touches; every method hands it to
 * performSuspending or performBlocking to get a connection.
 */
public class TestDeviceDao_Impl(
  __db: RoomDatabase,
) : TestDeviceDao {
  /**
   * Assigned once in init and never replaced, so all adapters and queries share the same database.
   */
  private val __db: RoomDatabase

  /**
   * Turns the warranty List<Int> into one text value for writing and parses it back when reading,
   * so warranty takes up one column.
   */
  private val __intTypeConverter: IntTypeConverter = IntTypeConverter()

  /**
   * Does the same single-column round trip for the nameList List<String>.
   */
  private val __stringTypeConverter: StringTypeConverter = StringTypeConverter()

  /**
   * Holds the INSERT OR REPLACE statement and its binder; both insert and insertAll use it.
   */
  private val __insertAdapterOfTestDevice: EntityInsertAdapter<TestDevice>

  /**
   * Holds the DELETE statement that deleteTestDevice runs; only the serialNumber of the entity it
   * receives is used.
   */
  private val __deleteAdapterOfTestDevice: EntityDeleteOrUpdateAdapter<TestDevice>

  /**
   * Holds the full-row UPDATE statement that updateTestDevice runs.
   */
  private val __updateAdapterOfTestDevice: EntityDeleteOrUpdateAdapter<TestDevice>
  init {
    this.__db = __db
    // The adapter objects are built here rather than at their declarations because they read the
    // converter fields, which are set above.
    this.__insertAdapterOfTestDevice = object : EntityInsertAdapter<TestDevice>() {
      // The 26 columns are listed in the same order as the parameter indexes 1 to 26 used in bind
      // below, so adding or moving a column means changing both together. With OR REPLACE, a row
      // that clashes on a unique key is removed and the new row takes its place instead of
      // failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `test_device` (`name`,`valiant`,`sku`,`registrationDate`,`purchaseDate`,`warranty`,`status`,`photo`,`mac`,`serialNumber`,`testing`,`canRegister`,`type`,`mail`,`purchaseSource`,`osProductId`,`purchaseEvidence`,`firmware`,`isFQCProblemDevice`,`isScannerDevice`,`isGetDeviceInfoFlag`,`powerOnVideo`,`activeVideo`,`updateTimeMillis`,`nameList`,`isLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes start at 1. Each nullable field follows one pattern: null binds SQL
      // NULL, and any other value binds with its matching text or long setter.
      protected override fun bind(statement: SQLiteStatement, entity: TestDevice) {
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpName)
        }
        val _tmpValiant: String? = entity.valiant
        if (_tmpValiant == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpValiant)
        }
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSku)
        }
        // Dates are stored as plain 64-bit integers, so they bind straight through with no
        // conversion.
        val _tmpRegistrationDate: Long? = entity.registrationDate
        if (_tmpRegistrationDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpRegistrationDate)
        }
        val _tmpPurchaseDate: Long? = entity.purchaseDate
        if (_tmpPurchaseDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpPurchaseDate)
        }
        // The warranty value is cast to List<Int>? and turned into text by the int converter. If
        // the converter returns null, column 6 is stored as NULL.
        val _tmpWarranty: List<Int>? = entity.warranty as List<Int>?
        val _tmp: String? = __intTypeConverter.someObjectListToString(_tmpWarranty)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        // Int fields are widened to Long because bindLong is the only integer setter. A status of
        // 3 is stored as the SQLite integer 3.
        val _tmpStatus: Int? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpStatus.toLong())
        }
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPhoto)
        }
        val _tmpMac: String? = entity.mac
        if (_tmpMac == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMac)
        }
        // serialNumber is bound with no null branch. It is the only text column that always gets a
        // value, and delete and update match on it later.
        statement.bindText(10, entity.serialNumber)
        val _tmpTesting: Int? = entity.testing
        if (_tmpTesting == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpTesting.toLong())
        }
        val _tmpCanRegister: Int? = entity.canRegister
        if (_tmpCanRegister == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpCanRegister.toLong())
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpType)
        }
        val _tmpMail: String? = entity.mail
        if (_tmpMail == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpMail)
        }
        val _tmpPurchaseSource: String? = entity.purchaseSource
        if (_tmpPurchaseSource == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPurchaseSource)
        }
        val _tmpOsProductId: String? = entity.osProductId
        if (_tmpOsProductId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpOsProductId)
        }
        val _tmpPurchaseEvidence: String? = entity.purchaseEvidence
        if (_tmpPurchaseEvidence == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpPurchaseEvidence)
        }
        val _tmpFirmware: String? = entity.firmware
        if (_tmpFirmware == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpFirmware)
        }
        // Booleans are stored as 1 for true and 0 for false. The readers below treat any nonzero
        // value as true.
        val _tmp_1: Int = if (entity.isFQCProblemDevice) 1 else 0
        statement.bindLong(19, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isScannerDevice) 1 else 0
        statement.bindLong(20, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isGetDeviceInfoFlag) 1 else 0
        statement.bindLong(21, _tmp_3.toLong())
        val _tmpPowerOnVideo: String? = entity.powerOnVideo
        if (_tmpPowerOnVideo == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpPowerOnVideo)
        }
        val _tmpActiveVideo: String? = entity.activeVideo
        if (_tmpActiveVideo == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpActiveVideo)
        }
        // updateTimeMillis is a non-null Long and is always bound. It is the sort key for
        // getAllTestDeviceSortByUpdateTimeDesc.
        statement.bindLong(24, entity.updateTimeMillis)
        // nameList is turned into one text value by the string converter; a null result leaves
        // column 25 NULL.
        val _tmpNameList: List<String>? = entity.nameList
        val _tmp_4: String? = __stringTypeConverter.someObjectListToString(_tmpNameList)
        if (_tmp_4 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_4)
        }
        // isLocal fills the last parameter, 26. This must stay in step with the last column named
        // in the INSERT.
        val _tmp_5: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(26, _tmp_5.toLong())
      }
    }
    // Deletes by primary key (serialNumber)
    this.__deleteAdapterOfTestDevice = object : EntityDeleteOrUpdateAdapter<TestDevice>() {
      // Only the WHERE clause takes a parameter, so the statement removes the one row whose
      // serialNumber equals the entity's.
      protected override fun createQuery(): String =
          "DELETE FROM `test_device` WHERE `serialNumber` = ?"

      // Because only serialNumber is bound, the entity's other fields have no effect. An object
      // with a matching serial but stale other values still deletes the row.
      protected override fun bind(statement: SQLiteStatement, entity: TestDevice) {
        statement.bindText(1, entity.serialNumber)
      }
    }
    // The update adapter writes every column of the matched row from the entity, not only the
    // fields that changed.
    this.__updateAdapterOfTestDevice = object : EntityDeleteOrUpdateAdapter<TestDevice>() {
      // This statement has 27 parameters: 26 for SET, in the same order as the insert, plus one
      // for the WHERE clause. With OR ABORT, a constraint clash stops the statement, and the
      // SQLite error reaches the caller.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `test_device` SET `name` = ?,`valiant` = ?,`sku` = ?,`registrationDate` = ?,`purchaseDate` = ?,`warranty` = ?,`status` = ?,`photo` = ?,`mac` = ?,`serialNumber` = ?,`testing` = ?,`canRegister` = ?,`type` = ?,`mail` = ?,`purchaseSource` = ?,`osProductId` = ?,`purchaseEvidence` = ?,`firmware` = ?,`isFQCProblemDevice` = ?,`isScannerDevice` = ?,`isGetDeviceInfoFlag` = ?,`powerOnVideo` = ?,`activeVideo` = ?,`updateTimeMillis` = ?,`nameList` = ?,`isLocal` = ? WHERE `serialNumber` = ?"

      // Indexes 1 to 26 repeat the insert binding exactly. Only index 27 is added at the end for
      // the row match.
      protected override fun bind(statement: SQLiteStatement, entity: TestDevice) {
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpName)
        }
        val _tmpValiant: String? = entity.valiant
        if (_tmpValiant == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpValiant)
        }
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSku)
        }
        val _tmpRegistrationDate: Long? = entity.registrationDate
        if (_tmpRegistrationDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpRegistrationDate)
        }
        val _tmpPurchaseDate: Long? = entity.purchaseDate
        if (_tmpPurchaseDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpPurchaseDate)
        }
        val _tmpWarranty: List<Int>? = entity.warranty as List<Int>?
        val _tmp: String? = __intTypeConverter.someObjectListToString(_tmpWarranty)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmpStatus: Int? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpStatus.toLong())
        }
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPhoto)
        }
        val _tmpMac: String? = entity.mac
        if (_tmpMac == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMac)
        }
        // serialNumber is both written at index 10 and matched at index 27 from the same field. So
        // this update cannot change a device's serial number: an entity with serial "A" updates
        // row "A" and writes "A" back.
        statement.bindText(10, entity.serialNumber)
        val _tmpTesting: Int? = entity.testing
        if (_tmpTesting == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpTesting.toLong())
        }
        val _tmpCanRegister: Int? = entity.canRegister
        if (_tmpCanRegister == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpCanRegister.toLong())
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpType)
        }
        val _tmpMail: String? = entity.mail
        if (_tmpMail == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpMail)
        }
        val _tmpPurchaseSource: String? = entity.purchaseSource
        if (_tmpPurchaseSource == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPurchaseSource)
        }
        val _tmpOsProductId: String? = entity.osProductId
        if (_tmpOsProductId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpOsProductId)
        }
        val _tmpPurchaseEvidence: String? = entity.purchaseEvidence
        if (_tmpPurchaseEvidence == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpPurchaseEvidence)
        }
        val _tmpFirmware: String? = entity.firmware
        if (_tmpFirmware == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpFirmware)
        }
        val _tmp_1: Int = if (entity.isFQCProblemDevice) 1 else 0
        statement.bindLong(19, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isScannerDevice) 1 else 0
        statement.bindLong(20, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isGetDeviceInfoFlag) 1 else 0
        statement.bindLong(21, _tmp_3.toLong())
        val _tmpPowerOnVideo: String? = entity.powerOnVideo
        if (_tmpPowerOnVideo == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpPowerOnVideo)
        }
        val _tmpActiveVideo: String? = entity.activeVideo
        if (_tmpActiveVideo == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpActiveVideo)
        }
        statement.bindLong(24, entity.updateTimeMillis)
        val _tmpNameList: List<String>? = entity.nameList
        val _tmp_4: String? = __stringTypeConverter.someObjectListToString(_tmpNameList)
        if (_tmp_4 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_4)
        }
        val _tmp_5: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(26, _tmp_5.toLong())
        // This value fills the WHERE placeholder. If no row has this serialNumber, nothing
        // changes.
        statement.bindText(27, entity.serialNumber)
      }
    }
  }

  /**
   * Runs as a write inside one transaction (isReadOnly false, inTransaction true). A failure on
   * any element therefore rolls back the whole list, not just the rest of it.
   */
  public override suspend fun insertAll(testDevices: List<TestDevice>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTestDevice.insert(_connection, testDevices)
  }

  /**
   * This single-row insert uses the same replace-on-conflict statement as insertAll, so saving a
   * device that already exists overwrites the stored copy.
   */
  public override suspend fun insert(testDevice: TestDevice): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTestDevice.insert(_connection, testDevice)
  }

  /**
   * Runs in a write transaction. The row count from handle is dropped because the method returns
   * Unit, so deleting a device that isn't stored fails silently.
   */
  public override suspend fun deleteTestDevice(testDevice: TestDevice): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTestDevice.handle(_connection, testDevice)
  }

  /**
   * Like delete, the affected-row count is dropped: updating a serialNumber that has no row does
   * nothing and reports nothing. To add a row that may be missing, use insert instead.
   */
  public override suspend fun updateTestDevice(testDevice: TestDevice): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTestDevice.handle(_connection, testDevice)
  }

  /**
   * Unlike the other reads, this one is blocking, not suspend. It runs read-only with no
   * transaction and holds the calling thread until the query ends, so it should not be called on a
   * thread that must stay responsive.
   */
  public override fun getTestDeviceBySerialNumber(serialNumber: String): TestDevice = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM test_device WHERE `serialNumber` = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The only parameter is the serial number to match; _argIndex starts at 1 because SQLite
      // parameter indexes are 1-based.
      _stmt.bindText(_argIndex, serialNumber)
      // getColumnIndexOrThrow throws if a named column is missing from the result. A table without
      // one of these 26 columns fails here, before any row is read.
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfValiant: Int = getColumnIndexOrThrow(_stmt, "valiant")
      val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
      val _columnIndexOfRegistrationDate: Int = getColumnIndexOrThrow(_stmt, "registrationDate")
      val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchaseDate")
      val _columnIndexOfWarranty: Int = getColumnIndexOrThrow(_stmt, "warranty")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfPhoto: Int = getColumnIndexOrThrow(_stmt, "photo")
      val _columnIndexOfMac: Int = getColumnIndexOrThrow(_stmt, "mac")
      val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
      val _columnIndexOfTesting: Int = getColumnIndexOrThrow(_stmt, "testing")
      val _columnIndexOfCanRegister: Int = getColumnIndexOrThrow(_stmt, "canRegister")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfMail: Int = getColumnIndexOrThrow(_stmt, "mail")
      val _columnIndexOfPurchaseSource: Int = getColumnIndexOrThrow(_stmt, "purchaseSource")
      val _columnIndexOfOsProductId: Int = getColumnIndexOrThrow(_stmt, "osProductId")
      val _columnIndexOfPurchaseEvidence: Int = getColumnIndexOrThrow(_stmt, "purchaseEvidence")
      val _columnIndexOfFirmware: Int = getColumnIndexOrThrow(_stmt, "firmware")
      val _columnIndexOfIsFQCProblemDevice: Int = getColumnIndexOrThrow(_stmt, "isFQCProblemDevice")
      val _columnIndexOfIsScannerDevice: Int = getColumnIndexOrThrow(_stmt, "isScannerDevice")
      val _columnIndexOfIsGetDeviceInfoFlag: Int = getColumnIndexOrThrow(_stmt, "isGetDeviceInfoFlag")
      val _columnIndexOfPowerOnVideo: Int = getColumnIndexOrThrow(_stmt, "powerOnVideo")
      val _columnIndexOfActiveVideo: Int = getColumnIndexOrThrow(_stmt, "activeVideo")
      val _columnIndexOfUpdateTimeMillis: Int = getColumnIndexOrThrow(_stmt, "updateTimeMillis")
      val _columnIndexOfNameList: Int = getColumnIndexOrThrow(_stmt, "nameList")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _result: TestDevice
      // Only one step is taken, so at most the first matching row becomes the result. Any further
      // rows are ignored.
      if (_stmt.step()) {
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpValiant: String?
        if (_stmt.isNull(_columnIndexOfValiant)) {
          _tmpValiant = null
        } else {
          _tmpValiant = _stmt.getText(_columnIndexOfValiant)
        }
        val _tmpSku: String?
        if (_stmt.isNull(_columnIndexOfSku)) {
          _tmpSku = null
        } else {
          _tmpSku = _stmt.getText(_columnIndexOfSku)
        }
        val _tmpRegistrationDate: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
          _tmpRegistrationDate = null
        } else {
          _tmpRegistrationDate = _stmt.getLong(_columnIndexOfRegistrationDate)
        }
        val _tmpPurchaseDate: Long?
        if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
          _tmpPurchaseDate = null
        } else {
          _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
        }
        // warranty is read as raw text, and null text still goes to the converter below. What an
        // empty or NULL column turns into depends on the int converter.
        val _tmpWarranty: String?
        if (_stmt.isNull(_columnIndexOfWarranty)) {
          _tmpWarranty = null
        } else {
          _tmpWarranty = _stmt.getText(_columnIndexOfWarranty)
        }
        val _tmp: List<Int>? = __intTypeConverter.stringToSomeObjectList(_tmpWarranty)
        val _tmpStatus: Int?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpStatus = null
        } else {
          // The stored 64-bit integer is narrowed with toInt, which keeps the low 32 bits. A
          // stored 4294967297 would read back as 1.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        }
        val _tmpPhoto: String?
        if (_stmt.isNull(_columnIndexOfPhoto)) {
          _tmpPhoto = null
        } else {
          _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
        }
        val _tmpMac: String?
        if (_stmt.isNull(_columnIndexOfMac)) {
          _tmpMac = null
        } else {
          _tmpMac = _stmt.getText(_columnIndexOfMac)
        }
        // serialNumber is read with no isNull check, which matches the writers, since they always
        // bind it.
        val _tmpSerialNumber: String
        _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
        val _tmpTesting: Int?
        if (_stmt.isNull(_columnIndexOfTesting)) {
          _tmpTesting = null
        } else {
          _tmpTesting = _stmt.getLong(_columnIndexOfTesting).toInt()
        }
        val _tmpCanRegister: Int?
        if (_stmt.isNull(_columnIndexOfCanRegister)) {
          _tmpCanRegister = null
        } else {
          _tmpCanRegister = _stmt.getLong(_columnIndexOfCanRegister).toInt()
        }
        val _tmpType: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType)
        }
        val _tmpMail: String?
        if (_stmt.isNull(_columnIndexOfMail)) {
          _tmpMail = null
        } else {
          _tmpMail = _stmt.getText(_columnIndexOfMail)
        }
        val _tmpPurchaseSource: String?
        if (_stmt.isNull(_columnIndexOfPurchaseSource)) {
          _tmpPurchaseSource = null
        } else {
          _tmpPurchaseSource = _stmt.getText(_columnIndexOfPurchaseSource)
        }
        val _tmpOsProductId: String?
        if (_stmt.isNull(_columnIndexOfOsProductId)) {
          _tmpOsProductId = null
        } else {
          _tmpOsProductId = _stmt.getText(_columnIndexOfOsProductId)
        }
        val _tmpPurchaseEvidence: String?
        if (_stmt.isNull(_columnIndexOfPurchaseEvidence)) {
          _tmpPurchaseEvidence = null
        } else {
          _tmpPurchaseEvidence = _stmt.getText(_columnIndexOfPurchaseEvidence)
        }
        val _tmpFirmware: String?
        if (_stmt.isNull(_columnIndexOfFirmware)) {
          _tmpFirmware = null
        } else {
          _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
        }
        // Any nonzero stored value reads as true. A 2 written by something other than this DAO
        // would still give true.
        val _tmpIsFQCProblemDevice: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsFQCProblemDevice).toInt()
        _tmpIsFQCProblemDevice = _tmp_1 != 0
        val _tmpIsScannerDevice: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsScannerDevice).toInt()
        _tmpIsScannerDevice = _tmp_2 != 0
        val _tmpIsGetDeviceInfoFlag: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsGetDeviceInfoFlag).toInt()
        _tmpIsGetDeviceInfoFlag = _tmp_3 != 0
        val _tmpPowerOnVideo: String?
        if (_stmt.isNull(_columnIndexOfPowerOnVideo)) {
          _tmpPowerOnVideo = null
        } else {
          _tmpPowerOnVideo = _stmt.getText(_columnIndexOfPowerOnVideo)
        }
        val _tmpActiveVideo: String?
        if (_stmt.isNull(_columnIndexOfActiveVideo)) {
          _tmpActiveVideo = null
        } else {
          _tmpActiveVideo = _stmt.getText(_columnIndexOfActiveVideo)
        }
        val _tmpUpdateTimeMillis: Long
        _tmpUpdateTimeMillis = _stmt.getLong(_columnIndexOfUpdateTimeMillis)
        // The constructor takes 24 values in the order given here. nameList and isLocal are not
        // passed in and are set as properties just after, so those two properties must stay
        // writable.
        _result = TestDevice(_tmpName,_tmpValiant,_tmpSku,_tmpRegistrationDate,_tmpPurchaseDate,_tmp,_tmpStatus,_tmpPhoto,_tmpMac,_tmpSerialNumber,_tmpTesting,_tmpCanRegister,_tmpType,_tmpMail,_tmpPurchaseSource,_tmpOsProductId,_tmpPurchaseEvidence,_tmpFirmware,_tmpIsFQCProblemDevice,_tmpIsScannerDevice,_tmpIsGetDeviceInfoFlag,_tmpPowerOnVideo,_tmpActiveVideo,_tmpUpdateTimeMillis)
        val _tmpNameList: String?
        if (_stmt.isNull(_columnIndexOfNameList)) {
          _tmpNameList = null
        } else {
          _tmpNameList = _stmt.getText(_columnIndexOfNameList)
        }
        // The nameList text is parsed back into a list by the same string converter that wrote it.
        // It then replaces whatever value the constructor gave that property.
        val _tmp_4: List<String>? = __stringTypeConverter.stringToSomeObjectList(_tmpNameList)
        _result.nameList = _tmp_4
        val _tmpIsLocal: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
        _tmpIsLocal = _tmp_5 != 0
        _result.isLocal = _tmpIsLocal
      } else {
        // An empty result throws IllegalStateException instead of returning null. Callers that
        // look up a serial which may not exist must catch it or check first.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.dorrefen.foreoapp.`data`.db.entities.TestDevice'.")
      }
      // The finally below closes the statement on both paths: when the object is returned and when
      // the empty-result error is thrown.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * This is a suspend read that runs read-only with no transaction, and it returns every row of
   * the table.
   */
  public override suspend fun getAllTestDevice(): List<TestDevice> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT `test_device`.`name` AS `name`, `test_device`.`valiant` AS `valiant`, `test_device`.`sku` AS `sku`, `test_device`.`registrationDate` AS `registrationDate`, `test_device`.`purchaseDate` AS `purchaseDate`, `test_device`.`warranty` AS `warranty`, `test_device`.`status` AS `status`, `test_device`.`photo` AS `photo`, `test_device`.`mac` AS `mac`, `test_device`.`serialNumber` AS `serialNumber`, `test_device`.`testing` AS `testing`, `test_device`.`canRegister` AS `canRegister`, `test_device`.`type` AS `type`, `test_device`.`mail` AS `mail`, `test_device`.`purchaseSource` AS `purchaseSource`, `test_device`.`osProductId` AS `osProductId`, `test_device`.`purchaseEvidence` AS `purchaseEvidence`, `test_device`.`firmware` AS `firmware`, `test_device`.`isFQCProblemDevice` AS `isFQCProblemDevice`, `test_device`.`isScannerDevice` AS `isScannerDevice`, `test_device`.`isGetDeviceInfoFlag` AS `isGetDeviceInfoFlag`, `test_device`.`powerOnVideo` AS `powerOnVideo`, `test_device`.`activeVideo` AS `activeVideo`, `test_device`.`updateTimeMillis` AS `updateTimeMillis`, `test_device`.`nameList` AS `nameList`, `test_device`.`isLocal` AS `isLocal` FROM test_device"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // These constants must match the SELECT list position by position. serialNumber is the tenth
      // column listed, so its index is 9; reordering the list without updating them would read the
      // wrong columns.
      val _columnIndexOfName: Int = 0
      val _columnIndexOfValiant: Int = 1
      val _columnIndexOfSku: Int = 2
      val _columnIndexOfRegistrationDate: Int = 3
      val _columnIndexOfPurchaseDate: Int = 4
      val _columnIndexOfWarranty: Int = 5
      val _columnIndexOfStatus: Int = 6
      val _columnIndexOfPhoto: Int = 7
      val _columnIndexOfMac: Int = 8
      val _columnIndexOfSerialNumber: Int = 9
      val _columnIndexOfTesting: Int = 10
      val _columnIndexOfCanRegister: Int = 11
      val _columnIndexOfType: Int = 12
      val _columnIndexOfMail: Int = 13
      val _columnIndexOfPurchaseSource: Int = 14
      val _columnIndexOfOsProductId: Int = 15
      val _columnIndexOfPurchaseEvidence: Int = 16
      val _columnIndexOfFirmware: Int = 17
      val _columnIndexOfIsFQCProblemDevice: Int = 18
      val _columnIndexOfIsScannerDevice: Int = 19
      val _columnIndexOfIsGetDeviceInfoFlag: Int = 20
      val _columnIndexOfPowerOnVideo: Int = 21
      val _columnIndexOfActiveVideo: Int = 22
      val _columnIndexOfUpdateTimeMillis: Int = 23
      val _columnIndexOfNameList: Int = 24
      val _columnIndexOfIsLocal: Int = 25
      // An empty table gives an empty list, not an error, unlike the lookup by serial number.
      val _result: MutableList<TestDevice> = mutableListOf()
      // Each step moves to the next row and returns false after the last one, so the loop builds
      // one TestDevice per row.
      while (_stmt.step()) {
        val _item: TestDevice
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpValiant: String?
        if (_stmt.isNull(_columnIndexOfValiant)) {
          _tmpValiant = null
        } else {
          _tmpValiant = _stmt.getText(_columnIndexOfValiant)
        }
        val _tmpSku: String?
        if (_stmt.isNull(_columnIndexOfSku)) {
          _tmpSku = null
        } else {
          _tmpSku = _stmt.getText(_columnIndexOfSku)
        }
        val _tmpRegistrationDate: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
          _tmpRegistrationDate = null
        } else {
          _tmpRegistrationDate = _stmt.getLong(_columnIndexOfRegistrationDate)
        }
        val _tmpPurchaseDate: Long?
        if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
          _tmpPurchaseDate = null
        } else {
          _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
        }
        val _tmpWarranty: String?
        if (_stmt.isNull(_columnIndexOfWarranty)) {
          _tmpWarranty = null
        } else {
          _tmpWarranty = _stmt.getText(_columnIndexOfWarranty)
        }
        // As in the single-row lookup, warranty goes from text to List<Int> through the int
        // converter before construction.
        val _tmp: List<Int>? = __intTypeConverter.stringToSomeObjectList(_tmpWarranty)
        val _tmpStatus: Int?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        }
        val _tmpPhoto: String?
        if (_stmt.isNull(_columnIndexOfPhoto)) {
          _tmpPhoto = null
        } else {
          _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
        }
        val _tmpMac: String?
        if (_stmt.isNull(_columnIndexOfMac)) {
          _tmpMac = null
        } else {
          _tmpMac = _stmt.getText(_columnIndexOfMac)
        }
        val _tmpSerialNumber: String
        _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
        val _tmpTesting: Int?
        if (_stmt.isNull(_columnIndexOfTesting)) {
          _tmpTesting = null
        } else {
          _tmpTesting = _stmt.getLong(_columnIndexOfTesting).toInt()
        }
        val _tmpCanRegister: Int?
        if (_stmt.isNull(_columnIndexOfCanRegister)) {
          _tmpCanRegister = null
        } else {
          _tmpCanRegister = _stmt.getLong(_columnIndexOfCanRegister).toInt()
        }
        val _tmpType: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType)
        }
        val _tmpMail: String?
        if (_stmt.isNull(_columnIndexOfMail)) {
          _tmpMail = null
        } else {
          _tmpMail = _stmt.getText(_columnIndexOfMail)
        }
        val _tmpPurchaseSource: String?
        if (_stmt.isNull(_columnIndexOfPurchaseSource)) {
          _tmpPurchaseSource = null
        } else {
          _tmpPurchaseSource = _stmt.getText(_columnIndexOfPurchaseSource)
        }
        val _tmpOsProductId: String?
        if (_stmt.isNull(_columnIndexOfOsProductId)) {
          _tmpOsProductId = null
        } else {
          _tmpOsProductId = _stmt.getText(_columnIndexOfOsProductId)
        }
        val _tmpPurchaseEvidence: String?
        if (_stmt.isNull(_columnIndexOfPurchaseEvidence)) {
          _tmpPurchaseEvidence = null
        } else {
          _tmpPurchaseEvidence = _stmt.getText(_columnIndexOfPurchaseEvidence)
        }
        val _tmpFirmware: String?
        if (_stmt.isNull(_columnIndexOfFirmware)) {
          _tmpFirmware = null
        } else {
          _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
        }
        val _tmpIsFQCProblemDevice: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsFQCProblemDevice).toInt()
        _tmpIsFQCProblemDevice = _tmp_1 != 0
        val _tmpIsScannerDevice: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsScannerDevice).toInt()
        _tmpIsScannerDevice = _tmp_2 != 0
        val _tmpIsGetDeviceInfoFlag: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsGetDeviceInfoFlag).toInt()
        _tmpIsGetDeviceInfoFlag = _tmp_3 != 0
        val _tmpPowerOnVideo: String?
        if (_stmt.isNull(_columnIndexOfPowerOnVideo)) {
          _tmpPowerOnVideo = null
        } else {
          _tmpPowerOnVideo = _stmt.getText(_columnIndexOfPowerOnVideo)
        }
        val _tmpActiveVideo: String?
        if (_stmt.isNull(_columnIndexOfActiveVideo)) {
          _tmpActiveVideo = null
        } else {
          _tmpActiveVideo = _stmt.getText(_columnIndexOfActiveVideo)
        }
        val _tmpUpdateTimeMillis: Long
        _tmpUpdateTimeMillis = _stmt.getLong(_columnIndexOfUpdateTimeMillis)
        // The object is built from the first 24 columns; nameList and isLocal are set just after
        // from columns 24 and 25.
        _item = TestDevice(_tmpName,_tmpValiant,_tmpSku,_tmpRegistrationDate,_tmpPurchaseDate,_tmp,_tmpStatus,_tmpPhoto,_tmpMac,_tmpSerialNumber,_tmpTesting,_tmpCanRegister,_tmpType,_tmpMail,_tmpPurchaseSource,_tmpOsProductId,_tmpPurchaseEvidence,_tmpFirmware,_tmpIsFQCProblemDevice,_tmpIsScannerDevice,_tmpIsGetDeviceInfoFlag,_tmpPowerOnVideo,_tmpActiveVideo,_tmpUpdateTimeMillis)
        val _tmpNameList: String?
        if (_stmt.isNull(_columnIndexOfNameList)) {
          _tmpNameList = null
        } else {
          _tmpNameList = _stmt.getText(_columnIndexOfNameList)
        }
        val _tmp_4: List<String>? = __stringTypeConverter.stringToSomeObjectList(_tmpNameList)
        // nameList can only be set after construction, so each item is complete only once this
        // line and the isLocal assignment below have run.
        _item.nameList = _tmp_4
        val _tmpIsLocal: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
        _tmpIsLocal = _tmp_5 != 0
        _item.isLocal = _tmpIsLocal
        // Items are added in the order SQLite returns them. This query has no ORDER BY, so that
        // order is not guaranteed.
        _result.add(_item)
      }
      // The list is returned before the finally closes the statement, so it holds fully read
      // objects and no open cursor.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same read as getAllTestDevice, with an ORDER BY so that the most recently updated devices come
   * first.
   */
  public override suspend fun getAllTestDeviceSortByUpdateTimeDesc(): List<TestDevice> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT `test_device`.`name` AS `name`, `test_device`.`valiant` AS `valiant`, `test_device`.`sku` AS `sku`, `test_device`.`registrationDate` AS `registrationDate`, `test_device`.`purchaseDate` AS `purchaseDate`, `test_device`.`warranty` AS `warranty`, `test_device`.`status` AS `status`, `test_device`.`photo` AS `photo`, `test_device`.`mac` AS `mac`, `test_device`.`serialNumber` AS `serialNumber`, `test_device`.`testing` AS `testing`, `test_device`.`canRegister` AS `canRegister`, `test_device`.`type` AS `type`, `test_device`.`mail` AS `mail`, `test_device`.`purchaseSource` AS `purchaseSource`, `test_device`.`osProductId` AS `osProductId`, `test_device`.`purchaseEvidence` AS `purchaseEvidence`, `test_device`.`firmware` AS `firmware`, `test_device`.`isFQCProblemDevice` AS `isFQCProblemDevice`, `test_device`.`isScannerDevice` AS `isScannerDevice`, `test_device`.`isGetDeviceInfoFlag` AS `isGetDeviceInfoFlag`, `test_device`.`powerOnVideo` AS `powerOnVideo`, `test_device`.`activeVideo` AS `activeVideo`, `test_device`.`updateTimeMillis` AS `updateTimeMillis`, `test_device`.`nameList` AS `nameList`, `test_device`.`isLocal` AS `isLocal` FROM test_device ORDER BY updateTimeMillis DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // These constants mirror the SELECT list above, exactly as in getAllTestDevice; a change to
      // one column list must be made in both methods.
      val _columnIndexOfName: Int = 0
      val _columnIndexOfValiant: Int = 1
      val _columnIndexOfSku: Int = 2
      val _columnIndexOfRegistrationDate: Int = 3
      val _columnIndexOfPurchaseDate: Int = 4
      val _columnIndexOfWarranty: Int = 5
      val _columnIndexOfStatus: Int = 6
      val _columnIndexOfPhoto: Int = 7
      val _columnIndexOfMac: Int = 8
      val _columnIndexOfSerialNumber: Int = 9
      val _columnIndexOfTesting: Int = 10
      val _columnIndexOfCanRegister: Int = 11
      val _columnIndexOfType: Int = 12
      val _columnIndexOfMail: Int = 13
      val _columnIndexOfPurchaseSource: Int = 14
      val _columnIndexOfOsProductId: Int = 15
      val _columnIndexOfPurchaseEvidence: Int = 16
      val _columnIndexOfFirmware: Int = 17
      val _columnIndexOfIsFQCProblemDevice: Int = 18
      val _columnIndexOfIsScannerDevice: Int = 19
      val _columnIndexOfIsGetDeviceInfoFlag: Int = 20
      val _columnIndexOfPowerOnVideo: Int = 21
      val _columnIndexOfActiveVideo: Int = 22
      val _columnIndexOfUpdateTimeMillis: Int = 23
      val _columnIndexOfNameList: Int = 24
      val _columnIndexOfIsLocal: Int = 25
      val _result: MutableList<TestDevice> = mutableListOf()
      while (_stmt.step()) {
        val _item: TestDevice
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpValiant: String?
        if (_stmt.isNull(_columnIndexOfValiant)) {
          _tmpValiant = null
        } else {
          _tmpValiant = _stmt.getText(_columnIndexOfValiant)
        }
        val _tmpSku: String?
        if (_stmt.isNull(_columnIndexOfSku)) {
          _tmpSku = null
        } else {
          _tmpSku = _stmt.getText(_columnIndexOfSku)
        }
        val _tmpRegistrationDate: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
          _tmpRegistrationDate = null
        } else {
          _tmpRegistrationDate = _stmt.getLong(_columnIndexOfRegistrationDate)
        }
        val _tmpPurchaseDate: Long?
        if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
          _tmpPurchaseDate = null
        } else {
          _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
        }
        val _tmpWarranty: String?
        if (_stmt.isNull(_columnIndexOfWarranty)) {
          _tmpWarranty = null
        } else {
          _tmpWarranty = _stmt.getText(_columnIndexOfWarranty)
        }
        // warranty is converted the same way here as in the other readers, so all three stay
        // consistent with the writers.
        val _tmp: List<Int>? = __intTypeConverter.stringToSomeObjectList(_tmpWarranty)
        val _tmpStatus: Int?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        }
        val _tmpPhoto: String?
        if (_stmt.isNull(_columnIndexOfPhoto)) {
          _tmpPhoto = null
        } else {
          _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
        }
        val _tmpMac: String?
        if (_stmt.isNull(_columnIndexOfMac)) {
          _tmpMac = null
        } else {
          _tmpMac = _stmt.getText(_columnIndexOfMac)
        }
        val _tmpSerialNumber: String
        _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
        val _tmpTesting: Int?
        if (_stmt.isNull(_columnIndexOfTesting)) {
          _tmpTesting = null
        } else {
          _tmpTesting = _stmt.getLong(_columnIndexOfTesting).toInt()
        }
        val _tmpCanRegister: Int?
        if (_stmt.isNull(_columnIndexOfCanRegister)) {
          _tmpCanRegister = null
        } else {
          _tmpCanRegister = _stmt.getLong(_columnIndexOfCanRegister).toInt()
        }
        val _tmpType: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType)
        }
        val _tmpMail: String?
        if (_stmt.isNull(_columnIndexOfMail)) {
          _tmpMail = null
        } else {
          _tmpMail = _stmt.getText(_columnIndexOfMail)
        }
        val _tmpPurchaseSource: String?
        if (_stmt.isNull(_columnIndexOfPurchaseSource)) {
          _tmpPurchaseSource = null
        } else {
          _tmpPurchaseSource = _stmt.getText(_columnIndexOfPurchaseSource)
        }
        val _tmpOsProductId: String?
        if (_stmt.isNull(_columnIndexOfOsProductId)) {
          _tmpOsProductId = null
        } else {
          _tmpOsProductId = _stmt.getText(_columnIndexOfOsProductId)
        }
        val _tmpPurchaseEvidence: String?
        if (_stmt.isNull(_columnIndexOfPurchaseEvidence)) {
          _tmpPurchaseEvidence = null
        } else {
          _tmpPurchaseEvidence = _stmt.getText(_columnIndexOfPurchaseEvidence)
        }
        val _tmpFirmware: String?
        if (_stmt.isNull(_columnIndexOfFirmware)) {
          _tmpFirmware = null
        } else {
          _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
        }
        val _tmpIsFQCProblemDevice: Boolean
        val _tmp_1: Int
        // Stored booleans are read back as nonzero-means-true, the same as in the other readers.
        _tmp_1 = _stmt.getLong(_columnIndexOfIsFQCProblemDevice).toInt()
        _tmpIsFQCProblemDevice = _tmp_1 != 0
        val _tmpIsScannerDevice: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsScannerDevice).toInt()
        _tmpIsScannerDevice = _tmp_2 != 0
        val _tmpIsGetDeviceInfoFlag: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsGetDeviceInfoFlag).toInt()
        _tmpIsGetDeviceInfoFlag = _tmp_3 != 0
        val _tmpPowerOnVideo: String?
        if (_stmt.isNull(_columnIndexOfPowerOnVideo)) {
          _tmpPowerOnVideo = null
        } else {
          _tmpPowerOnVideo = _stmt.getText(_columnIndexOfPowerOnVideo)
        }
        val _tmpActiveVideo: String?
        if (_stmt.isNull(_columnIndexOfActiveVideo)) {
          _tmpActiveVideo = null
        } else {
          _tmpActiveVideo = _stmt.getText(_columnIndexOfActiveVideo)
        }
        val _tmpUpdateTimeMillis: Long
        _tmpUpdateTimeMillis = _stmt.getLong(_columnIndexOfUpdateTimeMillis)
        // Construction order is the same as in the other two readers; a change to the TestDevice
        // constructor must be made in all three places.
        _item = TestDevice(_tmpName,_tmpValiant,_tmpSku,_tmpRegistrationDate,_tmpPurchaseDate,_tmp,_tmpStatus,_tmpPhoto,_tmpMac,_tmpSerialNumber,_tmpTesting,_tmpCanRegister,_tmpType,_tmpMail,_tmpPurchaseSource,_tmpOsProductId,_tmpPurchaseEvidence,_tmpFirmware,_tmpIsFQCProblemDevice,_tmpIsScannerDevice,_tmpIsGetDeviceInfoFlag,_tmpPowerOnVideo,_tmpActiveVideo,_tmpUpdateTimeMillis)
        val _tmpNameList: String?
        if (_stmt.isNull(_columnIndexOfNameList)) {
          _tmpNameList = null
        } else {
          _tmpNameList = _stmt.getText(_columnIndexOfNameList)
        }
        val _tmp_4: List<String>? = __stringTypeConverter.stringToSomeObjectList(_tmpNameList)
        // nameList is set after construction, as in the other readers.
        _item.nameList = _tmp_4
        val _tmpIsLocal: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
        _tmpIsLocal = _tmp_5 != 0
        _item.isLocal = _tmpIsLocal
        // Adding in step order keeps the descending updateTimeMillis order from the query.
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * This is blocking, like getTestDeviceBySerialNumber, but runs as a write inside a transaction
   * (isReadOnly false, inTransaction true).
   */
  public override fun deleteAllTestDevice() {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM test_device"
      // The statement has no WHERE clause, so it empties the whole test_device table.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE; no rows come back, and how many were removed is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * An empty list means callers supply no converters; this object makes its own IntTypeConverter
     * and StringTypeConverter as fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
