/*
 * Commons BeanUtils converter that turns an XMLGregorianCalendar into a java.util.Date and returns
 * any other value, null included, unchanged. targetType is ignored.
 */
package com.priravan.framework.common.utils;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.beanutils.Converter;

public class XMLGregorianCalendarConverter implements Converter {

	public Object convert(Class targetType, Object value) {
		if (value instanceof XMLGregorianCalendar) {
			XMLGregorianCalendar calendar = (XMLGregorianCalendar) value;
			return calendar.toGregorianCalendar().getTime();
		} else{
			return value;
		}
		
	}
}
