package bxm.centercut.util;

import bxm.centercut.bean.CCApplicationException;
import bxm.centercut.bean.CcutSelectionV;
import bxm.centercut.config.CcutConfig;
import bxm.centercut.constans.CcutConstants;
import bxm.centercut.dao.CcutInpbHandle;
import bxm.centercut.dao.CcutStatHandle;
import bxm.centercut.dao.CcutWorkStatusHandle;
import bxm.centercut.defs.CcutStatus;
import bxm.centercut.dto.CcutBasicInfo;
import bxm.centercut.dto.CcutInpb;
import bxm.centercut.dto.CcutWorkStatus;
import bxm.centercut.inf.ICcutMainControl;
import bxm.common.util.StringUtils;
import bxm.container.ApplicationContextTrace;
import bxm.omm.root.IOmmObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BXMCcutUtils {

	private static Logger logger = LoggerFactory.getLogger(BXMCcutUtils.class);
	
	//入力データ格納用カラムの最大長（4000バイト）
	private static final int DEFAULT_MAX_MSG_LENGTH = 4000;
	
	//入力データ格納用テーブル
	private static final String INPUT_TABLE_NAME = "BXM_CC_INPUT_BATCH";

	//センターカット主制御クラス(設定ファイルから読み込む)
	private static Class<?> mainControlClazz = null;
	
	/**
	 * 設定ファイルに設定されたセンターカット主制御クラスを読み込む。
	 */
	static {

		// Central Cut用主制御のクラス名を設定ファイルから読み込む。
		String mainControlStr = CcutConfig.get(CcutConfig.CCUT_MAIN_CONTROL_KEY);
		
		// クラスのロード
		try {
			// Loading happens once when the class is first used. A missing or unloadable class
			// name throws here, which surfaces as ExceptionInInitializerError and leaves every
			// method of this class unusable in that class loader.
			mainControlClazz = Thread.currentThread().getContextClassLoader().loadClass(mainControlStr);
		} catch (Exception e) {
			throw new IllegalArgumentException("Failed to find CenterCut Main Control Impl Class. Class Name: " + mainControlStr, e);
		}
	}

	/**
	 * センターカット入力データ電文格納テーブルに入力データを格納する<br>
	 * 100件ごとにまとめてインサートする。
	 */
	private static void InsertCcutInpTable(CcutSelectionV selection, int execNo, String seriKey, long ccDlSeq, BigDecimal ccDlAmt, IOmmObject object)
		throws Exception {

		CcutInpb ccutInpb = new CcutInpb();
		int lenInp = 0; // センターカット入力データのデータ長
		
		// The row is stored as one string. Its length is measured in bytes of the DB encoding, not
		// in characters, so multi-byte text counts more than once.
		String objectStr = CcutOmmUtil.makeOmmToString(object.getClass(), object);

		//	日本語を含んだ場合、文字数＝バイト数にはならないので確認
		lenInp = objectStr.getBytes(selection.dbEnc).length;

		// Two columns of 4000 bytes each give a hard cap of 8000 bytes. Anything longer is
		// rejected before the row is built, so no part of it reaches the table.
		if(lenInp > DEFAULT_MAX_MSG_LENGTH *2 ) {
			String errMsg = "Over max msg length(" +DEFAULT_MAX_MSG_LENGTH*2 +" bytes). DB Encoding [" +selection.dbEnc+"] bytes ["+lenInp+"]";
			logger.error(errMsg);
			throw new IllegalArgumentException(errMsg);
		}
		
		ccutInpb.setDomainId(selection.main.getDomainId());
		ccutInpb.setCcId(selection.main.getCcId());
		ccutInpb.setPcsnDt(selection.pcsnDt);
		ccutInpb.setAcptNo(selection.acptNo);
		ccutInpb.setExecNo(execNo);
		ccutInpb.setTnNo(selection.tnNo);
		ccutInpb.setCcTrxSqno(new BigDecimal(ccDlSeq));
		
		ccutInpb.setSeriPcsnKey(seriKey);
		ccutInpb.setPcsnStat(1);
		ccutInpb.setPcsnAmt(ccDlAmt);
		ccutInpb.setModifyUserId(selection.main.getCcId());
		ccutInpb.setModifyOccurDttm(DateFormatUtil.getDateFormat19());
	
		//データ長を取得　センターカット業務毎の変換後の行データのバイト数を取得
		ccutInpb.setInptDataLth(lenInp);
		
		// Up to 4000 bytes fit in the first column alone. A longer string is split into whole
		// characters: the first column takes as many as fit in 4000 bytes, the second the rest.
		if (lenInp > DEFAULT_MAX_MSG_LENGTH) {
			//格納データ、格納サブデータの最大バイト数はDEFAULT_MAX_MSG_LENGTHとする
			int idx		= 0;				//ベース文字列のスタート位置
			String dataStr = null;
			//max long byte * 2のデータが入ってくる想定だが、DB側では4000byteずつに区切って格納する。
			for (int i = 0; i < 2; i++) {
				// substrbForDB takes idx as a character index, so idx advances by the characters
				// of the part just cut.
				dataStr = CcutMessageUtils.substrbForDB(objectStr, idx, DEFAULT_MAX_MSG_LENGTH);

				idx += dataStr.length();
				
				if (i == 0) {
					ccutInpb.setInptData(dataStr);
				} else {
					ccutInpb.setInptData2(dataStr);
				}
			}

		} else {
			ccutInpb.setInptData(objectStr);
			// The second column is cleared explicitly so a short row never carries a leftover
			// value.
			ccutInpb.setInptData2(null);
		}
		
		//リストに格納し100件ごとにインサート実行
		try {
			// Rows are buffered in selection.inpbList. listIdx is read before the caller
			// increments it, so the batch is written when the 100th row (listIdx 99) is added. The
			// rest are written by the end*Selection methods.
			selection.inpbList.add(ccutInpb);
			if (selection.listIdx == 99) {
				logger.debug("InsertAddBatch ");
				CcutInpbHandle.getInstance().insertAddBatch(selection.inpbList, INPUT_TABLE_NAME, selection.con);
				selection.inpbList.clear();
			}
		} catch (Exception e) {
			logger.error("Failed to Insert C/C input Data.", e);			
			// The error is logged and rethrown unchanged, so the caller decides about rollback.
			throw e;
		}

		return;
	}

	/**
	 * センターカットのデータ選択の初期化関数<br>
	 * 
	 * @param selection CcutSelectionV データ選択情報
	 * @param ccId String センターカットID
	 * @param pcsnDt String 処理日(yyyy/mm/dd)
	 * @param acptNo Integer 受付番号
	 * @param tnNo Integer 縮退番号(1固定で処理される)
	 * @return boolean
	 * @throws Exception　初期化に失敗した場合に発生する例外
	 *
	 */
	public static boolean startSelection(CcutSelectionV selection, String ccId, String pcsnDt,Integer acptNo,
			Integer tnNo) throws Exception {
		// Uses the default domain. Otherwise this is identical to the six-argument overload.
		return startSelection(selection, CcutConstants.DEFAULT_DOMAIN_ID, ccId, pcsnDt, acptNo, tnNo);
	}

	/**
	 * センターカットのデータ選択の初期化関数<br>
	 * 
	 * @param selection CcutSelectionV データ選択情報
	 * @param domainId String ドメインID
	 * @param ccId String センターカットID
	 * @param pcsnDt String 処理日(yyyy/mm/dd)
	 * @param acptNo Integer 受付番号
	 * @param tnNo Integer 縮退番号(1固定で処理される)
	 * @return boolean
	 * @throws Exception　初期化に失敗した場合に発生する例外
	 *
	 */
	public static boolean startSelection(CcutSelectionV selection, String domainId, String ccId, String pcsnDt,Integer acptNo,
			Integer tnNo) throws Exception {
		// マスタ取得
		try {
			// DataSourceからコネクション取得
			selection.con = CcutDbUtil.getContainerDataSourceConnection();

			// 主制御＆他マスタロード
			selection.main = (ICcutMainControl) mainControlClazz.newInstance();
			// The master is loaded through the container data source, not through selection.con,
			// so it does not run on the selection connection.
			selection.main.loadCcutMainParameter(ApplicationContextTrace.getCurrentApplication().getContainerDataSource() , domainId, ccId);
			
			// DBエンコーディング設定読み込み
			selection.dbEnc      = CcutConfig.get(CcutConfig.DB_ENCODING_CFG_KEY, CcutConfig.DB_ENCODING_CFG_DEFAULT);	
		
		} catch(Exception e) {
			// On any failure during setup the connection is closed here, so the caller must not
			// reuse selection.con after an exception.
			logger.error("Failed to initialize C/C info.", e);
			if ( selection.con != null ) {
				try { selection.con.close(); } catch(Exception ee) { }
			}
			throw new CCApplicationException("BXME80000", new Object[0], new Object[] { e.getMessage()} );
		}
		
		// チェック
		if (selection.main == null || StringUtils.isEmpty(selection.main.getCcId())) {
			if ( selection.con != null ) {
				try { selection.con.close(); } catch(Exception ee) { }
			}
			throw new CCApplicationException("BXME80001", new Object[0], new Object[] { ccId });
		}
		// Reception numbers must be positive; zero or negative values are refused before any job
		// lookup.
		if (acptNo <= 0) {
			if ( selection.con != null ) {
				try { selection.con.close(); } catch(Exception ee) { }
			}
			throw new CCApplicationException("BXME80020", new Object[0], new Object[] { acptNo });
		}
		// Process type CC_SCHDL_U_SERIALIZE ("2") selects serialize mode. Any other value selects
		// concurrent mode. The tnNo argument is not used: 1 is always passed on.
		if (selection.main.getProcTypeCd().equals(CcutConstants.CC_SCHDL_U_SERIALIZE)) {
			startSerializeSelection(selection, domainId, ccId, pcsnDt,acptNo,1);
		} else {
			startConcurrentSelection(selection, domainId, ccId, pcsnDt,acptNo,1);
		}
		return true;
	}

	/**
	 * センターカットのデータ選択処理<br>
	 * 
	 * @param selection CcutSelectionV データ選択情報
	 * @param keyValue String シリアライズキー
	 * @param ccDlAmt BigDecimal 処理金額
	 * @param object IOmmObject センターカット入力データ
	 * 
	 * @throws Exception 処理実行時に発生したExceptionをそのまま上位へ送出
	 *
	 */
	public static boolean processSelection(CcutSelectionV selection, String keyValue, BigDecimal ccDlAmt,IOmmObject object ) throws Exception {
			// The same type check as in startSelection decides the path, so start, process and end
			// always take the same mode for one selection.
			if (selection.main.getProcTypeCd().equals(CcutConstants.CC_SCHDL_U_SERIALIZE)) {
				processSerializeSelection(selection, keyValue, ccDlAmt, object);
			} else {
				processConcurrentSelection(selection, keyValue, ccDlAmt, object);
			}
		return true;
	}

	/**
	 * センターカットのデータ選択クラス終了処理<br>
	 * 
	 * @return boolean
	 * @throws Exception　中間テーブルへの登録に失敗した場合に発生する例外
	 * 
	 * 
	 */
	public static boolean endSelection(CcutSelectionV selection) throws Exception
	{
		try{
			if (selection.main.getProcTypeCd().equals(CcutConstants.CC_SCHDL_U_SERIALIZE)) {
				endSerializeSelection(selection);
			} else {
				endConcurrentSelection(selection);
			}
	
			//C/Cジョブ情報の取り込み完了ステータスを設定します。
			CcutBasicInfo ccutInfo = new CcutBasicInfo();
			ccutInfo.setDomainId(selection.main.getDomainId());
			ccutInfo.setCcId(selection.main.getCcId());
			ccutInfo.setPcsnDt(selection.pcsnDt);
			ccutInfo.setAcptNo(selection.acptNo);
			ccutInfo.setTnNo(selection.tnNo);
			
			// The load-end status is written only after the buffered rows and job rows are
			// inserted on the same connection.
			CcutProcessUtils.initProcessStatus(ccutInfo,selection.con);
		}finally{
			// The connection is closed on success and on failure, so a selection cannot be used
			// again after this call.
			if(selection.con!=null){selection.con.close();}
		}
		return true;

	}

	/**
	 * センターカットのデータ選択クラスの初期化(Serialize用)<br>
	 * 
	 * @param selection CcutSelectionV データ選択情報
	 * @param domainId String ドメインID
	 * @param ccId String センターカットID
	 * @param pcsnDate String 処理日(yyyy/mm/dd)
	 * @param acptNo Integer 受付番号
	 * @param tnNo Integer 縮退番号
	 * @return boolean
	 * @throws Exception　同じジョブが既に登録されている場合などに発生する例外
	 * 
	 */
	private static boolean startSerializeSelection(CcutSelectionV selection, String domainId, String ccId, String pcsnDate,Integer acptNo,
			Integer tnNo) throws Exception
	{
		CcutWorkStatus 	workStatus 					= new CcutWorkStatus();
		List<CcutWorkStatus> jobList 				= null;

		try {
			// 処理数を確認
			if (selection.main.getParaPrcsCnt() <= 0) {
				throw new CCApplicationException("BXME80000", new Object[0], new Object[] { "Process count is not defined in C/C main data."} );
			}

			//C/Cジョブ情報を取得
			workStatus.setDomainId(domainId);
			workStatus.setCcId(ccId);
			workStatus.setPcsnDt(pcsnDate);
			workStatus.setAcptNo(acptNo);
			workStatus.setExecNo(0);
			workStatus.setTnNo(tnNo);
			// execNo 0 and status -1 are passed as the lookup template for existing jobs of this
			// date and reception number.
			workStatus.setPcsnStat(-1);
			jobList 				= CcutWorkStatusHandle.getInstance().selectMultiProcStatus(workStatus, selection.con);

			//同じ処理日・受付番号で取り込めていないか確認
			if (jobList.size() != 0){
				if ( selection.con != null ) {
					try { selection.con.close(); } catch(Exception e) { }
				}
				throw new CCApplicationException("BXME80000", new Object[0], new Object[] {"Already registered C/C job." } );
			}

		} catch(CCApplicationException cce) {
			logger.error("Failed to start Serialize Selection. ", cce);
			if ( selection.con != null ) {
				try { selection.con.close(); } catch(Exception ee) { }
			}
			throw cce;
		} catch(Exception e) {
			logger.error("Failed to start Serialize Selection. ", e);
			if ( selection.con != null ) {
				try { selection.con.close(); } catch(Exception ee) { }
			}
			throw e;
		}


		//初期化
		selection.pcsnDt = pcsnDate;
		selection.acptNo = acptNo;
		selection.tnNo = tnNo;

		// One sequence counter and one amount total per parallel process, all starting at zero.
		// Index ix stands for execNo ix+1.
		for (int ix = 0;ix < selection.main.getParaPrcsCnt() ;ix++){
			selection.pcsnSqno.add(0L);
			selection.pcsnAmt.add(BigDecimal.ZERO);
		}

		// Clearing the previous key makes the first record always go through the balancing branch.
		selection.preKey = null;

		return true;
	}
	/**
	 * センターカットのデータ選択処理(Serialize用)<br>
	 *
	 * @param selection CcutSelectionV データ選択情報
	 * @param keyValue String シリアライズキー
	 * @param ccDlAmt BigDecimal 処理金額
	 * @param object IOmmObject センターカット入力データ
	 * 
	 * @throws Exception 処理実行時に発生したExceptionをそのまま上位へ送出
	 *
	 */
	private static boolean processSerializeSelection(CcutSelectionV selection, String keyValue, BigDecimal ccDlAmt, IOmmObject object ) throws Exception {

		Integer execNo = 1;
		BigDecimal psAmt = BigDecimal.ZERO;

		//Serialize使用時、シリアライズキーがnullの場合は処理を失敗とする。
		if (selection.main.getProcTypeCd().equals(CcutConstants.CC_SCHDL_U_SERIALIZE) && keyValue == null){
			throw new CCApplicationException("BXME80000", new Object[0], new Object[] { "Serialize Key can not be NULL." } );
		}

		long trxSqno = 0L;
		//配信シーケンス番号採番
		trxSqno = selection.pcsnSqno2;
		selection.pcsnSqno2++;

		//Keyが連続の場合は実行通番を継続
		if (keyValue.equals(selection.preKey)){
			trxSqno = selection.pcsnSqno.get(selection.preExecNo-1) + 1L ;
			psAmt = selection.pcsnAmt.get(selection.preExecNo-1);
			psAmt = psAmt.add(ccDlAmt);
			
			selection.pcsnSqno.set(selection.preExecNo -1,trxSqno);
			selection.pcsnAmt.set(selection.preExecNo -1,psAmt);

			execNo = selection.preExecNo;
		}else{
			//変わった場合は配信シーケンス番号の少ない方に配分する

			//初期化
			trxSqno = selection.pcsnSqno.get(0) ;
			psAmt = selection.pcsnAmt.get(0);
			execNo = 0;
			//配信シーケンス番号の少ない所を探して配分
			for (int ix = 1;ix < selection.pcsnSqno.size();ix++){
				if (selection.pcsnSqno.get(ix) < trxSqno){
					trxSqno = selection.pcsnSqno.get(ix);
					psAmt = selection.pcsnAmt.get(ix);
					execNo = ix;
				}
			}

			trxSqno++;
			psAmt = psAmt.add(ccDlAmt);
			
			//トランザクションシーケンス番号と金額を設定
			selection.pcsnSqno.set(execNo, trxSqno);
			selection.pcsnAmt.set(execNo, psAmt);
			
			// The list index is zero-based, while execNo is stored one-based.
			execNo = execNo + 1;
		}

		// centercutの入力データ保持用テーブルに登録
		InsertCcutInpTable(selection, execNo, keyValue, trxSqno, ccDlAmt, object);

		//リスト件数をカウントアップ
		selection.listIdx++;

		// After 100 rows the counter wraps to 0, in step with the flush done at listIdx 99.
		if (selection.listIdx >= 100){
			selection.listIdx = 0;
			selection.inpbList.clear();
		}
		
		//次回キー一致時用にキーと実行通番を保持
		selection.preKey = keyValue;
		selection.preExecNo = execNo;
		
		return true;
	}
	/**
	 * センターカットのデータ選択クラス終了処理(Serialize用)<br>
	 * 
	 * @return boolean
	 * @throws Exception 中間テーブルへの登録に失敗した場合に発生する例外
	 * 
	 */
	private static boolean endSerializeSelection(CcutSelectionV selection) throws Exception
	{

		CcutWorkStatus jobs = new CcutWorkStatus();

		//入力データテーブルとC/Cジョブテーブルにデータを登録します。
		try{
			//リストに残った入力データをインサート実行
			CcutInpbHandle.getInstance().insertAddBatch(selection.inpbList, INPUT_TABLE_NAME, selection.con );

			//ジョブ情報に登録
			for (int ix = 0;ix < selection.main.getParaPrcsCnt() ;ix++)
			{
				// Only processes that received at least one record get a job row, so execNo values
				// may have gaps.
				if (selection.pcsnSqno.get(ix) > 0){
					jobs.setDomainId(selection.main.getDomainId());
					jobs.setCcId(selection.main.getCcId());
					jobs.setPcsnDt(selection.pcsnDt);
					jobs.setAcptNo(selection.acptNo);
					jobs.setExecNo(ix + 1);
					jobs.setTnNo(selection.tnNo);
					jobs.setPcsnStat(CcutStatus.STATUS_LOADEND.getCode());
					// Start and end date and time fields are filled with a single blank rather
					// than null until the job runs.
					jobs.setFstSrtDt(" ");
					jobs.setFstSrtTime(" ");
					jobs.setReSrtDt(" ");
					jobs.setReSrtTime(" ");
					jobs.setEndDt(" ");
					jobs.setEndTime(" ");
					// The per-process sequence counter is used both as the maximum processing
					// count and as the total object count.
					jobs.setMaxPcsnCnt(new BigDecimal(selection.pcsnSqno.get(ix)));
					jobs.setLastPcsnNo(BigDecimal.ZERO);
					jobs.setTtObjCnt(new BigDecimal(selection.pcsnSqno.get(ix)));
					jobs.setTtObjAmt(selection.pcsnAmt.get(ix));
					jobs.setNomlPcsnCnt(BigDecimal.ZERO);
					jobs.setNomlPcsnAmt(BigDecimal.ZERO);
					jobs.setErrPcsnCnt(BigDecimal.ZERO);
					jobs.setErrPcsnAmt(BigDecimal.ZERO);
					jobs.setDelPcsnCnt(BigDecimal.ZERO);
					jobs.setDelPcsnAmt(BigDecimal.ZERO);
					jobs.setModifyUserId("Bxm");
					CcutWorkStatusHandle.getInstance().insert(jobs, selection.con );
				}
			}

		}catch(Exception e){
			logger.error(e.getMessage(),e);
			throw e;
		}
		return true;
	}
	/**
	 * センターカットのデータ選択クラスの初期化<br>
	 * 
	 * @param selection CcutSelectionV データ選択情報
	 * @param domainId String ドメインID
	 * @param ccId String センターカットID
	 * @param pcsnDate String 処理日(yyyy/mm/dd)
	 * @param acptNo Integer 受付番号
	 * @param tnNo Integer 縮退番号
	 * 
	 * @return boolean
	 * @throws Exception 同じジョブが既に登録されている場合などに発生する例外
	 * 
	 */
	private static boolean startConcurrentSelection(CcutSelectionV selection,  String domainId, String ccId, String pcsnDate,Integer acptNo,
			Integer tnNo) throws Exception
	{
		CcutWorkStatus workStatus 					= new CcutWorkStatus();
		List<CcutWorkStatus> jobList 				= null;

		try{
			workStatus.setDomainId(domainId);
			//C/Cジョブ情報を取得
			workStatus.setCcId(ccId);
			workStatus.setPcsnDt(pcsnDate);
			workStatus.setAcptNo(acptNo);
			workStatus.setExecNo(0);
			workStatus.setTnNo(tnNo);
			workStatus.setPcsnStat(-1);
			// The lookup template matches the one in serialize mode: execNo 0 and status -1 for
			// this date and reception number.
			jobList 				= CcutWorkStatusHandle.getInstance().selectMultiProcStatus(workStatus, selection.con);
		}catch(Exception e){
			logger.error(e.getMessage(),e);
			if ( selection.con != null ) {
				try { selection.con.close(); } catch(Exception ee) { }
			}
			throw e;
		}

		//同じ処理日・受付番号で取り込めていないか確認
		if (jobList.size() != 0){
			if ( selection.con != null ) {
				try { selection.con.close(); } catch(Exception e) { }
			}
			throw new CCApplicationException("BXME80000", new Object[0], new Object[] {"Already registered C/C job." } );
		}

		//初期化
		selection.pcsnDt = pcsnDate;
		selection.acptNo = acptNo;
		selection.tnNo = tnNo;

		return true;
	}
	/**
	 * センターカットのデータ選択処理<br>
	 *
	 * @param selection CcutSelectionV データ選択情報
	 * @param keyValue String シリアライズキー
	 * @param ccDlAmt BigDecimal 処理金額
	 * @param object IOmmObject センターカット入力データ
	 * 
	 * @throws Exception 処理実行時に発生したExceptionをそのまま上位へ送出
	 *
	 */
	private static boolean processConcurrentSelection(CcutSelectionV selection,  String keyValue, BigDecimal ccDlAmt, IOmmObject object ) throws Exception {

		// In concurrent mode every record is stored under execNo 1. The key is stored but does not
		// affect routing.
		Integer execNo = 1;

		long trxSqno = 0L;
		//配信シーケンス番号採番
		trxSqno = selection.pcsnSqno2;
		selection.pcsnSqno2++;

		// centercutの入力データ保持用テーブルに登録
		InsertCcutInpTable(selection, execNo, keyValue, trxSqno, ccDlAmt, object);

		//リスト件数をカウントアップ
		selection.listIdx = selection.listIdx + 1;

		if (selection.listIdx >= 100){
			selection.listIdx = 0;
			selection.inpbList.clear();
		}
		
		// The running total across all records becomes the job's total object amount at end.
		selection.pcsnAmt2 = selection.pcsnAmt2.add(ccDlAmt);

		return true;
	}
	/**
	 * センターカットのデータ選択クラス終了処理<br>
	 * 
	 * @return boolean
	 * @throws Exception　中間テーブルへの登録に失敗した場合に発生する例外
	 * 
	 */
	private static boolean endConcurrentSelection(CcutSelectionV selection) throws Exception
	{

		CcutWorkStatus jobs = new CcutWorkStatus();
		try{
			//リストに残った入力データをインサート実行
			CcutInpbHandle.getInstance().insertAddBatch(selection.inpbList, INPUT_TABLE_NAME, selection.con );

				jobs.setDomainId(selection.main.getDomainId());
				jobs.setCcId(selection.main.getCcId());
				jobs.setPcsnDt(selection.pcsnDt);
				jobs.setAcptNo(selection.acptNo);
				jobs.setExecNo(1);
				jobs.setTnNo(selection.tnNo);
				jobs.setPcsnStat(CcutStatus.STATUS_LOADEND.getCode());
				jobs.setFstSrtDt(" ");
				jobs.setFstSrtTime(" ");
				jobs.setReSrtDt(" ");
				jobs.setReSrtTime(" ");
				jobs.setEndDt(" ");
				jobs.setEndTime(" ");
				// The count is taken from pcsnSqno2 minus one, so it depends on the counter's
				// start value staying in step with this subtraction.
				jobs.setMaxPcsnCnt(new BigDecimal(selection.pcsnSqno2 - 1));
				jobs.setLastPcsnNo(BigDecimal.ZERO);
				jobs.setTtObjCnt(new BigDecimal(selection.pcsnSqno2 -1));
				jobs.setTtObjAmt(selection.pcsnAmt2);
				jobs.setNomlPcsnCnt(BigDecimal.ZERO);
				jobs.setNomlPcsnAmt(BigDecimal.ZERO);
				jobs.setErrPcsnCnt(BigDecimal.ZERO);
				jobs.setErrPcsnAmt(BigDecimal.ZERO);
				jobs.setDelPcsnCnt(BigDecimal.ZERO);
				jobs.setDelPcsnAmt(BigDecimal.ZERO);
				jobs.setModifyUserId("Bxm");


				CcutWorkStatusHandle.getInstance().insert(jobs, selection.con );

		}catch(Exception e){
			logger.error("Failed to End Concurrent Selection. ",e);
			throw e;
		}

		return true;
	}

	/**
	 * センターカットの入力データ保持用テーブルから直近の受付番号を
	 * 抜き出す
	 * 
	 * @param ccId String センターカットID
	 * @param pcsnDt String 処理日(yyyy/mm/dd)
	 * 
	 * @return 直近の受付番号
	 * 
	 * @throws Exception 直近の受付番号を抜き出せない場合に投げる例外
	 * 
	 */
	public static Integer getLastAcptNo(String ccId, String pcsnDt) throws Exception {
		
		// Uses the default domain. Otherwise this is identical to the three-argument overload.
		return getLastAcptNo(CcutConstants.DEFAULT_DOMAIN_ID, ccId, pcsnDt);
	}

	/**
	 * センターカットの入力データ保持用テーブルから直近の受付番号を
	 * 抜き出す
	 * 
	 * @param domainId String ドメインID
	 * @param ccId String センターカットID
	 * @param pcsnDt String 処理日(yyyy/mm/dd)
	 * 
	 * @return 直近の受付番号
	 * 
	 * @throws Exception 直近の受付番号を抜き出せない場合に投げる例外
	 * 
	 */
	public static Integer getLastAcptNo(String domainId, String ccId, String pcsnDt) throws Exception {
		Integer acptNo 		= 0;
		Integer inpbAcptNo 	= 0;
		Integer jobAcptNo 	= 0;
		Connection con 		= null;
		
		try {
			// DBコネクション取得
			con = CcutDbUtil.getContainerDataSourceConnection();
			
			// 前処理用マスタ取得
			ICcutMainControl mainControl = (ICcutMainControl) mainControlClazz.newInstance();
			mainControl.loadCcutMainParameter(ApplicationContextTrace.getCurrentApplication().getContainerDataSource() ,domainId, ccId);
			
			// チェック
			if (StringUtils.isEmpty(mainControl.getCcId())) {
				throw new CCApplicationException("BXME80001", new Object[0], new Object[] { ccId });
			}
			
			// インプットバッチ情報からMAXの受付番号を取得
			CcutInpb ccutInpb = new CcutInpb();
			ccutInpb.setDomainId(domainId);
			ccutInpb.setCcId(ccId);
			ccutInpb.setPcsnDt(pcsnDt);
			inpbAcptNo = CcutInpbHandle.getInstance().selectLastAcptNo(ccutInpb, INPUT_TABLE_NAME, con);

			// C/Cジョブ情報からMAXの受付番号を取得
			CcutWorkStatus ccutJobs = new CcutWorkStatus();
			ccutJobs.setDomainId(domainId);
			ccutJobs.setCcId(ccId);
			ccutJobs.setPcsnDt(pcsnDt);
			jobAcptNo = CcutWorkStatusHandle.getInstance().selectLastAcptNo(ccutJobs, con);
			
			// インプットバッチ情報とC/Cジョブ情報のMAX大きい方をMAX受付番号とする。
			acptNo = inpbAcptNo;
			if (acptNo < jobAcptNo) {
				acptNo = jobAcptNo;
			}
			
		} finally {
			// The connection opened here is always closed, even if a lookup throws.
			if (con != null) {
				con.close();
			}
		}
		
		return acptNo;
	}
	
	/**
	 * センターカットのステータス<br>
	 * 
	 * @param ccId String センターカットID
	 * @param pcsnDt String 処理日
	 * @param acptNo int バッチ番号
	 * @param tnNo int 縮退番号
	 * 
	 * @return センターカットのステイタス
	 * 
	 * @throws Exception CCJOBテーブルのアクセスに発生したExceptionをそのまま投げる。
	 * 
	 */
	public static CcutStatus checkCcutStatus(String ccId, String pcsnDt, int acptNo, int tnNo) throws Exception {
		
		// Uses the default domain. Otherwise this is identical to the five-argument overload.
		return checkCcutStatus(CcutConstants.DEFAULT_DOMAIN_ID, ccId, pcsnDt, acptNo, tnNo);
		
	}

	/**
	 * センターカットのステータス<br>
	 * 
	 * @param domainId String ドメインID
	 * @param ccId String センターカットID
	 * @param pcsnDt String 処理日
	 * @param acptNo int バッチ番号
	 * @param tnNo int 縮退番号
	 * 
	 * @return センターカットのステイタス
	 * 
	 * @throws Exception CCJOBテーブルのアクセスに発生したExceptionをそのまま投げる。
	 * 
	 */
	public static CcutStatus checkCcutStatus(String domainId, String ccId, String pcsnDt, int acptNo, int tnNo) throws Exception {

		CcutBasicInfo basicInfo = new CcutBasicInfo();
		basicInfo.setDomainId(domainId);
		basicInfo.setCcId(ccId);
		basicInfo.setPcsnDt(pcsnDt);
		basicInfo.setAcptNo(acptNo);
		basicInfo.setTnNo(tnNo);
		
		// SELECT 発行,ステイタスチェック
		CcutStatus status = CcutStatHandle.getInstance().checkCcutStatus(basicInfo);
		logger.debug("Selected Center-Cut Status: [{}]", status);

		return status;

	}
	
}
