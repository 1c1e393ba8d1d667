/*
 * Supplies JavaBeans introspection data for treeitem.TreeLine using the same reflective
 * lookup-and-fallback scheme as the TreeLabel bean info. It declares no event sets, three method
 * descriptors for addNotify, paint and update, and one write-only property, flag. The builders
 * catch every failure and pass it to the empty handleException. When no fallback succeeds a
 * builder returns null, so the gathered arrays may contain null elements.
 */
package treeitem;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * TreeLineのBeanInfoです。
 */
public class TreeLineBeanInfo extends SimpleBeanInfo {
	//  イベント・セット記述子/メソッド記述子
	public EventSetDescriptor [] getEventSetDescriptors() {
		try {
			// The empty array states that TreeLine publishes no event sets. Returning null instead
			// would make the Introspector fall back to automatic analysis.
			EventSetDescriptor eds [] = {};
			return eds;
		}
		catch ( Throwable exc ) {
			handleException(exc);
			return null;
		}
	}

	public MethodDescriptor [] getMethodDescriptors() {
		try {
			// Fixed order: addNotify, paint, update. A builder that failed contributes a null
			// element.
			MethodDescriptor methodDescriptors [] = { addNotifyMethodDescriptor(),
													  paint_javaawtGraphicsMethodDescriptor(),
													  update_javaawtGraphicsMethodDescriptor(),};
			return methodDescriptors;
		}
		catch ( Throwable exc ) {
			handleException(exc);
			return null;
		}
	}

	/**
	 * Looks up the no-argument addNotify exactly, then falls back to findMethod by name with zero
	 * parameters. No display text is set.
	 */
	public MethodDescriptor addNotifyMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = {};
				method = getBeanClass().getMethod("addNotify", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				method = findMethod(getBeanClass(), "addNotify", 0);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = {};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Describes paint(Graphics) with its parameter named "arg1" and display name "g". If the
	 * parameter metadata cannot be built, the descriptor is created without it.
	 */
	public MethodDescriptor paint_javaawtGraphicsMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = { Class.forName("java.awt.Graphics"), };
				method = getBeanClass().getMethod("paint", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				method = findMethod(getBeanClass(), "paint", 1);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = { new ParameterDescriptor() };
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("g");
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setShortDescription("paint(java.awt.Graphics)");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Same steps as paint, applied to update(Graphics).
	 */
	public MethodDescriptor update_javaawtGraphicsMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = { Class.forName("java.awt.Graphics"), };
				method = getBeanClass().getMethod("update", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				method = findMethod(getBeanClass(), "update", 1);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = { new ParameterDescriptor() };
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("g");
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setShortDescription("update(java.awt.Graphics)");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	//プロパティ記述子
	public PropertyDescriptor [] getPropertyDescriptors() {
		try {
			// flag is the only property this bean exposes.
			PropertyDescriptor properties [] = { flagPropertyDescriptor(), };
			return properties;
		}
		catch ( Throwable exc ) {
			handleException(exc);
			return null;
		}
	}

	public PropertyDescriptor flagPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try {
				// flagは書き込み専用プロパティ
				Method getter = null;
				Method setter = null;
				try {
					Class [] params = { String.class };
					setter = getBeanClass().getMethod("setFlag", params);
				}
				catch ( Throwable exc ) {
					handleException(exc);
					setter = findMethod(getBeanClass(), "setFlag", 1);
				}
				// A null read method is passed here, so the descriptor carries only
				// setFlag(String).
				property = new PropertyDescriptor("flag", getter, setter);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				// The name-based fallback derives the getter and setter for "flag" from the Beans
				// naming convention.
				property = new PropertyDescriptor("flag", getBeanClass());
			}
			property.setDisplayName("フラグ");
			property.setShortDescription("フラグ");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return property;
	}

	// 内部処理
	private void handleException(Throwable exc) {}

	/**
	 * Same scan as in the TreeLabel bean info: returns the first public method matching the name
	 * and parameter count, or null.
	 */
	public static Method findMethod(Class beanClass, String methodName, int numParams) {
		try {
			Method methodList[] = beanClass.getMethods();
			for ( int i = 0; i < methodList.length; i++ ) {
				Method method = methodList[i];
				if (method.getParameterTypes().length == numParams && method.getName().equals(methodName))
					return method;
			}
		}
		catch ( Throwable exc ) {
			return null;
		}
		return null;
	}
	/**
	 * Resolves TreeLine by name on each call. A ClassNotFoundException reaches the calling
	 * builder's catch.
	 */
	public static Class getBeanClass() throws ClassNotFoundException { return Class.forName(getBeanClassName());}	public static String getBeanClassName() { return "treeitem.TreeLine";}}
