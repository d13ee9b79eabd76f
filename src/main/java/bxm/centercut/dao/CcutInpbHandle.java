/*
 * Writes and queries a center-cut input table whose name is passed on each call and substituted
 * into the SQL with String.format. insertAddBatch adds a list of rows in one JDBC batch.
 * selectLastAcptNo returns the highest ACPT_NO for a domain, center-cut id and processing date.
 * The deprecated insert writes a single row and generates CC_TRX_SQNO from the database timestamp,
 * with retries. The caller owns the Connection: these methods close only their own statements and
 * result sets, and they never commit or close the connection.
 */
package bxm.centercut.dao;

import bxm.centercut.dto.CcutInpb;
import bxm.centercut.util.DateFormatUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutInpbHandle {

	final Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * %s is the table name. The fifteen placeholders are bound in column order by both insert
	 * methods, so changing the column list means changing every setter sequence.
	 */
	private final String INSERT_BXM_CC_INPUT_BATCH			= new StringBuilder() 
			.append("INSERT INTO %s (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO, ")

			.append(" CC_TRX_SQNO, SERI_PCSN_KEY, PCSN_STAT, PCSN_AMT, INPT_DATA_LTH, INPT_DATA, INPT_DATA2, MODIFY_USER_ID, MODIFY_OCCUR_DTTM)")
			.append(" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
			.toString();
	
	private final String SELECT_LAST_ACPT_NO_BXM_CC_INPUT_BATCH			= new StringBuilder() 
			.append("SELECT MAX(ACPT_NO) FROM %s WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? ")
			.toString();
			
	private static CcutInpbHandle instance = null;
	private static final Object classLock = CcutInpbHandle.class;
	
	private CcutInpbHandle(){
		
	}
	
	/**
	 * Lazily creates the single shared handle; it holds no per-call state, so one instance serves
	 * all callers.
	 */
	public static CcutInpbHandle getInstance(){
		if (instance != null)
			return instance;
		
		synchronized (classLock) {
			if(instance == null){
				instance = new CcutInpbHandle();
			}// if_e 
		}// synchronized_e
		
		return instance;
		
	}//getInstance()_e  // static 객체를 리턴해야 하므로 메서드의 반환 값을 static 선언
	
	/**
	 * Whenever the method returns, it returns true; failures reach the caller only as the rethrown
	 * exception.
	 */
	public boolean insertAddBatch(List<CcutInpb> inpbList,String tableId, Connection con) throws Exception {
		
		PreparedStatement pstmt = null;
		boolean ret = true;
		
		// Prepared before the try block, so if preparation fails there is no statement to close.
		pstmt = con.prepareStatement(String.format(INSERT_BXM_CC_INPUT_BATCH,tableId));
		
		try{
			for(CcutInpb inpb : inpbList){
				// The index restarts for every row, so each row binds parameters 1 through 15.
				int i=0;
				pstmt.setString(++i, inpb.getDomainId());
				pstmt.setString(++i, inpb.getCcId());
				pstmt.setString(++i, inpb.getPcsnDt());
				pstmt.setInt(++i, inpb.getAcptNo());
				pstmt.setInt(++i, inpb.getExecNo());
				pstmt.setInt(++i, inpb.getTnNo());
				pstmt.setBigDecimal(++i, inpb.getCcTrxSqno());
				pstmt.setString(++i, inpb.getSeriPcsnKey());
				pstmt.setInt(++i, inpb.getPcsnStat());
				pstmt.setBigDecimal(++i, inpb.getPcsnAmt());
				pstmt.setInt(++i, inpb.getInptDataLth());
				pstmt.setString(++i, inpb.getInptData());
				if (inpb.getInptData2() == null){
					// A null second data column is bound explicitly as a VARCHAR null.
					pstmt.setNull(++i, java.sql.Types.VARCHAR);
				}
				else{
					pstmt.setString(++i, inpb.getInptData2());
				}
				
				pstmt.setString(++i, inpb.getModifyUserId());
				// The modification time is taken once per row, so rows in one batch can carry
				// slightly different timestamps.
				pstmt.setString(++i, DateFormatUtil.getDateFormat19());
				
				pstmt.addBatch();
			}//for_e
			
			// The per-row update counts are ignored; an empty list still executes an empty batch.
			pstmt.executeBatch();
		}
		catch(Exception e){
			logger.error(String.format("Failed to Insert into %s table.",tableId), e);
			ret = false;
			throw e;
		}
		finally{
			if(pstmt != null){try{pstmt.close();}catch(Exception e){/* Consume */}}
		}
		
		return ret;
		
	}

	public Integer selectLastAcptNo(CcutInpb in,String tableId,Connection con) throws Exception {
		
		PreparedStatement pstmt = null;
		// Stays 0 when nothing is found. MAX over no matching rows yields one NULL row, and getInt
		// maps SQL NULL to 0. With stored numbers 1, 2 and 5, the result is 5.
		Integer lastAcptNo = 0;
		ResultSet rset = null;

		try{
			pstmt = con.prepareStatement(String.format(SELECT_LAST_ACPT_NO_BXM_CC_INPUT_BATCH,tableId));
		
			pstmt.setString(1, in.getDomainId());
			pstmt.setString(2, in.getCcId());
			pstmt.setString(3, in.getPcsnDt());
			

			rset = pstmt.executeQuery();
			
			// The aggregate query returns exactly one row, so this loop reads a single value.
			while (rset.next()){
				lastAcptNo = rset.getInt(1);
			}
		}
		catch(Exception e){
			logger.error(String.format("Failed to get Last Acpt No from %s table.",tableId), e);
			throw e;
		}
		finally{
			if(rset != null){try{rset.close();}catch(Exception e){/* Consume */}}
			if(pstmt != null){try{pstmt.close();}catch(Exception e){/* Consume */}}
		}
		
		return lastAcptNo;
		
	}
	
	@Deprecated
	public boolean insert(CcutInpb inpb,String tableId,Connection con) throws Exception {
		
		
		PreparedStatement pstmt = null;
		String ps = null;
		boolean ret = true;
		ResultSet rset = null;
		String ccTrxSqno = null;
		BigDecimal bCcTrxSqno = BigDecimal.ZERO;
		Integer ix = 0;
		
		//get ccTrxSqno
		ps = "select TO_CHAR(systimestamp, 'ddhh24missff') from dual";
		// Oracle's systimestamp is formatted as day, hour, minute, second and fractional seconds
		// to produce the base sequence number. If no row comes back, ccTrxSqno stays null and
		// every attempt below fails to parse it.
		try {
			pstmt = con.prepareStatement(ps);
			rset = pstmt.executeQuery();
			if (rset.next()){
				ccTrxSqno =rset.getString(1);
				if (ccTrxSqno == null){
					return false;
				}
			} 
		} finally {
			if(rset != null){try{rset.close();}catch(Exception e){/* Consume */}}
			if(pstmt != null){try{pstmt.close();}catch(Exception e){/* Consume */}}
		}
	
		ps = String.format(INSERT_BXM_CC_INPUT_BATCH,tableId);
		
		// Up to ten attempts, each appending the digit ix to the timestamp string; for a base of
		// 0514302512345678 the values tried are ...780 through ...789. Any exception, such as a
		// duplicate key, moves on to the next digit, and the tenth failure is logged and rethrown.
		while (ix < 10){
			int i=0;
			
			// 시각 기반 번호에 0~9 접미사를 붙여 최대 10회 insert 시도
			try{
				bCcTrxSqno = new BigDecimal(ccTrxSqno + ix.toString());
			
				pstmt = con.prepareStatement(ps);
				
				pstmt.setString(++i, inpb.getDomainId());
				pstmt.setString(++i, inpb.getCcId());
				pstmt.setString(++i, inpb.getPcsnDt());
				pstmt.setInt(++i, inpb.getAcptNo());
				pstmt.setInt(++i, inpb.getExecNo());
				pstmt.setInt(++i, inpb.getTnNo());
				pstmt.setBigDecimal(++i, bCcTrxSqno);
				pstmt.setString(++i, inpb.getSeriPcsnKey());
				pstmt.setInt(++i, inpb.getPcsnStat());
				pstmt.setBigDecimal(++i, inpb.getPcsnAmt());
				pstmt.setInt(++i, inpb.getInptDataLth());
				pstmt.setString(++i, inpb.getInptData());
				pstmt.setString(++i, inpb.getInptData2());
				pstmt.setString(++i, inpb.getModifyUserId());
				pstmt.setString(++i, DateFormatUtil.getDateFormat19());
				pstmt.executeUpdate();
				
				// The statement is closed before breaking out, because this path does not reach
				// the catch block's close.
				if(pstmt != null){try{pstmt.close();}catch(Exception e){/* Consume */}}
				
				//insert성공하면 exit
				ret = true;
				break;// 성공하면 빠져나감
		
			}catch(Exception e)
			{
				if(pstmt != null){try{pstmt.close();}catch(Exception ee){/* Consume */}}
				// ix is incremented before the comparison, so the check fires after the tenth
				// failed attempt, when ix becomes 10.
				if (++ix >= 10)
				{
					logger.error(" 센터컷   입력테이블 Insert 중 오류. 테이블명: [{}]", tableId);
					logger.error("Failed to Insert C/C Input Data." , e);
					ret = false;
					throw e;
				}	
			}
		}
				
		return ret;
	}
}
