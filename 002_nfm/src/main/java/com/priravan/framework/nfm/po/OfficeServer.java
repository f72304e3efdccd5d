/*
 * Handles each request by creating a new iWebOffice and passing the request and response to its
 * ExecuteRun method.
 */
package com.priravan.framework.nfm.po;

import com.priravan.common.interfaces.IServletHandler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class OfficeServer implements IServletHandler {

	public void service(HttpServletRequest req, HttpServletResponse res) {
		iWebOffice wOffice = new iWebOffice();
		wOffice.ExecuteRun(req, res);
	}

}
