/*
 * Runs one center-cut input record as an online service call. A static initializer builds a single
 * ICcutProcProcessor from the class named by the PROC_PROCESSOR_KEY setting in CcutConfig, using
 * the thread context class loader. callOnlineService then has that processor turn the raw bytes
 * into the request DTO named by the main control. It runs preProcess, executes the online
 * transaction by its TRX code through BXMCcutExecutorUtils, and passes the result to postProcess.
 */
package bxm.centercut.container;

import bxm.centercut.config.CcutConfig;
import bxm.centercut.inf.ICcutMainControl;
import bxm.centercut.inf.ICcutProcProcessor;
import bxm.centercut.util.BXMCcutExecutorUtils;
import bxm.omm.root.IOmmObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutOnlineExecutor {
	
	private static Logger logger = LoggerFactory.getLogger(CcutOnlineExecutor.class);
	
	/**
	 * One processor instance is shared by every call and every thread that uses this class.
	 */
	private static ICcutProcProcessor processor;
	
	static {
		// A missing key yields null here, which makes loadClass fail. The wrapped exception then
		// aborts class initialization, so every later use of this class also fails.
		String processorName = CcutConfig.get(CcutConfig.PROC_PROCESSOR_KEY);
		
		try {
			processor = (ICcutProcProcessor)Thread.currentThread().getContextClassLoader().loadClass(processorName).newInstance();
		} catch (Exception e) {
			logger.error("Failed to load C/C Impl classes. " , e);
			throw new IllegalArgumentException("Failed to load C/C Impl classes[" + processorName + "}", e);
		} 
		
	}
	
	
	/**
	 * The result type S is only inferred from the call site. If any step throws, the exception
	 * propagates, so postProcess runs only after a successful online execution.
	 */
	public static <S extends IOmmObject> void callOnlineService(ICcutMainControl main, byte[] bytes) throws Exception {
		
		if(logger.isDebugEnabled()){
			logger.debug("Target online service TRX CD: [{}]", main.getOnlineTrxCd());
			logger.debug("Target online service dto name: [{}]", main.getOnlineInputDto());
		}
		
		IOmmObject svcInput = processor.createOnlineRequest(main.getOnlineInputDto(), bytes);
		
		processor.preProcess(main, svcInput);
		
		S result = BXMCcutExecutorUtils.executeOnline(main.getOnlineTrxCd(), svcInput);
		
		processor.postProcess(main, svcInput, result);
	}

}
