/*
 * Calls SOAP services through CXF dynamic clients built at run time from a WSDL address. getClient
 * builds one client per WSDL and caches it in clientMap along with the caller's context class
 * loader, and init fills that cache ahead of time for a list of addresses. call fetches the client
 * and its cached loader, then converts each argument into the form the service classes expect.
 * Dates become XMLGregorianCalendar, beans are copied into an instance of the named class, and
 * arrays and lists are converted element by element. The operation is then invoked by name.
 */
package com.priravan.framework.common.utils;

import javax.xml.datatype.DatatypeFactory;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.endpoint.dynamic.DynamicClientFactory;

public final class WebServiceUtil {

	/**
	 * Maps each WSDL address to a two-slot array: index 0 holds the Client, and index 1 holds the
	 * ClassLoader that call uses to load parameter classes.
	 */
	private static ConcurrentHashMap<String, Object[]> clientMap = new ConcurrentHashMap<String, Object[]>();
	/**
	 * Description:web service client初始化
	 * 
	 * @param wsdls
	 * @return void
	 */
	public static void init(List<String> wsdls) {
		// wsdl ClientFactory兼classloader cache
		for (String wsdl : wsdls) {
			getClient(wsdl);
		}
	}

	/**
	 * Description:获取wsdl对应的client，首次加载后缓存
	 * @param wsdl
	 * @return Client
	 */
	public static Client getClient(String wsdl) {
		Client client;
		// No entry means this is the first request for this WSDL. createClient is given the
		// thread's context loader, and that same loader is cached next to the client for later
		// class loading.
		Object[] objs = clientMap.get(wsdl);
		if (objs == null) {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			DynamicClientFactory factory = DynamicClientFactory
					.newInstance();
			client = factory.createClient(wsdl, cl);
			objs = new Object[] { client, Thread.currentThread().getContextClassLoader()};
			/**
			 * 为防止WSDL中包含的复杂对象与调用方的复杂类的包名或类名不一致而造成的ClassNotFoundException错误，
			 * 这里将调用方线程的ClassLoader作为每个wsdl的ClassFactory加载的 classloader，
			 * 这样就能保证WSDL对象转为本地对象。
			 */
			Thread.currentThread().setContextClassLoader(cl);
			clientMap.put(wsdl, objs);
			System.out.println("[First loading WSDL]: " + wsdl);
		} else {
			client = (Client) clientMap.get(wsdl)[0];
			System.out.println("[Load WSDL from cache]: " + wsdl);
		}
		return client;
	}

	/**
	 * Description:调用webservice
	 * @param wsdl
	 * @param methodName
	 * @param param
	 * @param paramType 写的paramType类型名称必需是全包名，基本类型除外，如com.primeton.workflow.model.dto.Person或String
	 * @return
	 * @throws Exception
	 * @return Object[]
	 */
	public static Object[] call(String wsdl, String methodName, Object[] param, String[] paramType)
			throws Exception {
		// getClient runs first so that slot 1 exists before it is read.
		Client client = getClient(wsdl);
		ClassLoader classLoader = (ClassLoader) clientMap.get(wsdl)[1];
		
		List<Object> paramList = new ArrayList<Object>();
		// A null param array ignores paramType and invokes with no arguments. Otherwise paramType
		// must give one name per argument; for example, two params with one type name throw before
		// any conversion.
		if (param == null) {
			return client.invoke(methodName, new Object[] {});
		} else if (paramType == null || param.length != paramType.length) {
			throw new Exception("paramType参数类型个数和param参数个数不匹配！");
		}
		for (int i = 0; i < paramType.length; i++) {
			// Each argument is paired by position with paramType[i], and the checks run in order.
			// A String or wrapper passes through unchanged, a java.util.Date becomes an
			// XMLGregorianCalendar, and anything that is not an array or List is copied into a new
			// instance of paramType[i].
			if (param[i] == null) {
				paramList.add(null);
			} else if (isBaseORWrappedType(param[i].getClass().getName())) {
				paramList.add(param[i]);
			} else if ("java.util.Date".equals(param[i].getClass().getName())) {
				paramList.add(populateParamOfDateType(param[i]));
			} else if (param[i].getClass().isArray()) {
				paramList.add(populateParamOfArrayType(param[i], paramType[i],
						classLoader));
			} else if (param[i] instanceof List) {
				paramList.add(populateParamOfListType(param[i], paramType[i],
						classLoader));
			} else {
				
				// paramType[i] must be a fully qualified class with a public no-argument
				// constructor, loaded through the cached loader. BeanUtils then copies the
				// properties whose names match.
				Object dest = classLoader.loadClass(paramType[i])
						.newInstance();
				BeanUtils.copyProperties(dest,param[i]);
				paramList.add(dest);
			}
		}
		return client.invoke(methodName, paramList.toArray());
	}
	
	public static Object[] call(String wsdl, String methodName) throws Exception{
		Client client = getClient(wsdl);
		return client.invoke(methodName, new Object[] {});
	}

	/**
	 * Description:填充为web service date类型参数
	 * @param param
	 * @return Object
	 */
	private static Object populateParamOfDateType(Object param) throws Exception {

		GregorianCalendar gregorianCalendar = new GregorianCalendar();
		gregorianCalendar.setTime((Date) param);
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorianCalendar);
	}

	/**
	 * Description:填充为array类型参数
	 * @param param
	 * @param paramType
	 * @param classLoader
	 * @return
	 * @throws Exception
	 * @return Object
	 */
	private static Object populateParamOfArrayType(Object param,
			String paramType, ClassLoader classLoader) throws Exception {

		// String and wrapper element types may be written by simple name, so "Integer" becomes
		// "java.lang.Integer". A name such as "java.util.Date" fails this test and is kept as
		// written.
		if (isBaseORWrappedType("java.lang." + paramType)) {
			paramType = "java.lang." + paramType; //基本类型可写简名，如String
		}
		Object[] objs = (Object[]) param;
		// The result array's element type is XMLGregorianCalendar for Date and the loaded class
		// otherwise, with the same length as the input. param must be an Object array; a primitive
		// array such as int[] fails this cast.
		Object retArray = Array.newInstance("java.util.Date".equals(paramType) ? javax.xml.datatype.XMLGregorianCalendar.class : classLoader.loadClass(paramType),
				objs.length);
		if (isBaseORWrappedType(paramType)) {
			for (int j = 0; j < objs.length; j++) {
				Array.set(retArray, j, objs[j]);
			}
		} else if ("java.util.Date".equals(paramType)) {
			for (int j = 0; j < objs.length; j++) {
				Array.set(retArray, j, populateParamOfDateType(objs[j]));
			}
		} else {
			// A null element is skipped and leaves null in that slot of the result.
			for (int j = 0; j < objs.length; j++) {
				if (objs[j] != null) {
					Object dest = classLoader.loadClass(paramType)
							.newInstance();
					BeanUtils.copyProperties(dest, objs[j]);
					Array.set(retArray, j, dest);
				}
			}
		}
		return retArray;
	}

	/**
	 * Description:填充为list类型参数
	 * @param param
	 * @param paramType
	 * @param classLoader
	 * @return
	 * @throws Exception
	 * @return Object
	 */
	private static Object populateParamOfListType(Object param,
			String paramType, ClassLoader classLoader) throws Exception {

		if (isBaseORWrappedType("java.lang." + paramType)) {
			paramType = "java.lang." + paramType; //基本类型可写简名，如String
		}
		List objList = (List) param;
		List retList = new ArrayList();
		if (isBaseORWrappedType(paramType)) {
			// For String and wrapper types, the input list itself is passed on, not a copy.
			retList = objList;
		} else if ("java.util.Date".equals(paramType)) {
			for (int i = 0; i < objList.size(); i++) {
				retList.add(populateParamOfDateType(objList.get(i)));
			}
		} else {
			// Null elements are dropped, so the result can be shorter than the input: [a, null, b]
			// gives two beans.
			for (int i = 0; i < objList.size(); i++) {
				if (objList.get(i) != null) {
					Object dest = classLoader.loadClass(paramType)
							.newInstance();
					BeanUtils.copyProperties(dest, objList.get(i));
					retList.add(dest);
				}
			}
		}
		return retList;
	}

	/**
	 * Description:简单对象转换java bean class类里的值
	 * @param dest 目标类
	 * @param src 源类
	 * @throws Exception void
	 */
	private static void copyProperties(Object dest, Object src)
			throws Exception {
		// Copies only fields of String or wrapper type, matched by name among the fields each
		// class declares itself, so inherited fields are not seen. A null source leaves dest
		// unchanged.
		if (src == null)
			return;

		Field[] destfields = dest.getClass().getDeclaredFields();
		Field[] srcfields = src.getClass().getDeclaredFields();
		for (Field destField : destfields) {
			destField.setAccessible(true);
			if (isBaseORWrappedType(destField.getType().getName())) {
				for (Field srcField : srcfields) {
					srcField.setAccessible(true);
					if (destField.getName().equals(srcField.getName())) {
						destField.set(dest, srcField.get(src));
						break;
					}
				}
			}
		}
	}

	/**
	 * Matches exact class names only, so primitive names such as "int" and other types such as
	 * BigDecimal return false.
	 */
	private static boolean isBaseORWrappedType(String typeName)
			throws Exception {

		if ("java.lang.String".equals(typeName)
				|| "java.lang.Integer".equals(typeName)
				|| "java.lang.Byte".equals(typeName)
				|| "java.lang.Long".equals(typeName)
				|| "java.lang.Double".equals(typeName)
				|| "java.lang.Float".equals(typeName)
				|| "java.lang.Character".equals(typeName)
				|| "java.lang.Short".equals(typeName)
				|| "java.lang.Boolean".equals(typeName)) {
			return true;
		}
		return false;
	}
}
