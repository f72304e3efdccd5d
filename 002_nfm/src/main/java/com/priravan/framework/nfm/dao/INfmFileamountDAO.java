/*
 * An empty interface in the DAO package that declares no methods.
 */
package com.priravan.framework.nfm.dao;

public
interface INfmFileamountDAO {
	
	
}
