/*
 * Supplies JavaBeans introspection data for treeitem.TreeLabel: one "action" event set tied to
 * ActionListener, nine method descriptors and three properties with Japanese display names. Each
 * builder resolves the bean class by name through getBeanClass and first tries an exact getMethod
 * lookup. If that lookup fails, it falls back to findMethod, which matches only the name and the
 * parameter count. Caught errors are passed to handleException, whose body is empty, so a builder
 * whose fallbacks also fail returns null instead of throwing. The three public get...Descriptors
 * methods gather the builders' results into arrays, so an element may be null when its builder
 * failed.
 */
package treeitem;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * TreeLabelのBeanInfoです。
 */
public class TreeLabelBeanInfo extends SimpleBeanInfo {

	//イベント・セット記述子/メソッド記述子
	// actionイベント・セット
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			// Publishes a single event set. Because the action builder catches its own failures, a
			// failed build shows up here as a null element rather than reaching the catch below.
			EventSetDescriptor eds[] = { actionEventSetDescriptor(),};
			return eds;
		}
		catch ( Throwable exc ) {
			handleException(exc);
			return null;
		}
	}

	/**
	 * Builds the "action" event set in three tiers. First it tries the listener methods and the
	 * add/remove methods found by reflection, then a name-based EventSetDescriptor if that
	 * construction throws, and finally it returns null if even that fails.
	 */
	public EventSetDescriptor actionEventSetDescriptor() {
		EventSetDescriptor eventSetDescriptor = null;
		try {
			try {
				// The listener method list holds only actionPerformed, which is taken from the
				// ActionListener interface rather than from the bean.
				MethodDescriptor methodDescriptors[] = { actionactionPerformed_javaawteventActionEventMethodEventDescriptor(), };
				Method addMethod = null;
				try {
					Class params[] = { Class.forName("java.awt.event.ActionListener"), };
					// The exact lookup requires a public addActionListener(ActionListener) on the
					// bean; if that fails, findMethod takes the first public one-argument method
					// with that name.
					addMethod = getBeanClass().getMethod("addActionListener", params);
				}
				catch ( Throwable exc ) {
					handleException(exc);
					addMethod = findMethod(getBeanClass(), "addActionListener", 1);
				}
				Method removeMethod = null;
				try {
					Class params[] = { Class.forName("java.awt.event.ActionListener"), };
					// Resolved the same way as the add method, so both halves of the registration
					// pair go through the same exact-then-by-arity lookup.
					removeMethod = getBeanClass().getMethod("removeActionListener", params);
				}
				catch ( Throwable exc ) {
					handleException(exc);
					removeMethod = findMethod(getBeanClass(), "removeActionListener", 1);
				}
				eventSetDescriptor = new EventSetDescriptor("action", Class.forName("java.awt.event.ActionListener"), methodDescriptors, addMethod, removeMethod);
			}
			catch ( Throwable exc ) {
				// Reached when class loading, a lookup or the descriptor constructor throws. The
				// constructor below leaves it to the Beans library to locate the listener methods
				// from the given names on the bean class.
				handleException(exc);
				// メソッドを取得できない場合は名前から記述子を作成する
				eventSetDescriptor = new EventSetDescriptor(getBeanClass(), "action", Class.forName("java.awt.event.ActionListener"), new String [] { "actionPerformed",},"addActionListener", "removeActionListener" );
			}
		}
		catch ( Throwable exc ) {
			// If the name-based constructor also throws, eventSetDescriptor stays null and that
			// null is what the caller receives.
			handleException(exc);
		}
		return eventSetDescriptor;
	}

	/**
	 * Describes the listener-side method, so the lookup targets ActionListener rather than the
	 * bean class. Its single parameter is named "arg1" with display name "e", and the short
	 * description records the full signature.
	 */
	public MethodDescriptor actionactionPerformed_javaawteventActionEventMethodEventDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = { Class.forName("java.awt.event.ActionEvent"), };
				Class methodClass = Class.forName("java.awt.event.ActionListener");
				method = methodClass.getMethod("actionPerformed", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				method = findMethod(Class.forName("java.awt.event.ActionListener"), "actionPerformed", 1);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = { new ParameterDescriptor() };
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("e");
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				// The fallback keeps the resolved Method but carries no parameter descriptors, so
				// tools see the method without parameter names.
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			// Runs after either constructor succeeds. If the fallback constructor itself throws,
			// this step is skipped, the outer catch takes over and the method returns null.
			methodDescriptor.setShortDescription("action.actionPerformed(java.awt.event.ActionEvent)");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Lists nine bean methods in a fixed order. Each element is whatever its builder returned,
	 * which may be null.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			MethodDescriptor methodDescriptors[] = { addNotifyMethodDescriptor(),
													 getItemWidthMethodDescriptor(),
													 mouseClicked_javaawteventMouseEventMethodDescriptor(),
													 mouseEntered_javaawteventMouseEventMethodDescriptor(),
													 mouseExited_javaawteventMouseEventMethodDescriptor(),
													 mousePressed_javaawteventMouseEventMethodDescriptor(),
													 mouseReleased_javaawteventMouseEventMethodDescriptor(),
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
	 * Describes the no-argument addNotify with an empty parameter list. No display name is set, so
	 * the Beans default of using the method name applies.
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
	 * Same lookup and fallback as addNotify for the no-argument getItemWidth. This builder also
	 * sets the display name and short description to the same Japanese label.
	 */
	public MethodDescriptor getItemWidthMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = {};
				method = getBeanClass().getMethod("getItemWidth", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				method = findMethod(getBeanClass(), "getItemWidth", 0);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = {};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setDisplayName("アイテムの幅");
			methodDescriptor.setShortDescription("アイテムの幅");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Describes mouseClicked(MouseEvent) as declared on the bean class itself. The mouseEntered,
	 * mouseExited, mousePressed and mouseReleased builders below repeat this sequence, changing
	 * only the method name and the short description.
	 */
	public MethodDescriptor mouseClicked_javaawteventMouseEventMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = { Class.forName("java.awt.event.MouseEvent"), };
				method = getBeanClass().getMethod("mouseClicked", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				// findMethod matches only the name and a count of one parameter, so in this
				// fallback the parameter type is not checked.
				method = findMethod(getBeanClass(), "mouseClicked", 1);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = { new ParameterDescriptor() };
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("e");
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setShortDescription("mouseClicked(java.awt.event.MouseEvent)");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Same steps as mouseClicked, applied to mouseEntered(MouseEvent).
	 */
	public MethodDescriptor mouseEntered_javaawteventMouseEventMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = { Class.forName("java.awt.event.MouseEvent"), };
				method = getBeanClass().getMethod("mouseEntered", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				method = findMethod(getBeanClass(), "mouseEntered", 1);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = { new ParameterDescriptor() };
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("e");
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setShortDescription("mouseEntered(java.awt.event.MouseEvent)");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Same steps as mouseClicked, applied to mouseExited(MouseEvent).
	 */
	public MethodDescriptor mouseExited_javaawteventMouseEventMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = { Class.forName("java.awt.event.MouseEvent"), };
				method = getBeanClass().getMethod("mouseExited", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				method = findMethod(getBeanClass(), "mouseExited", 1);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = { new ParameterDescriptor() };
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("e");
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setShortDescription("mouseExited(java.awt.event.MouseEvent)");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Same steps as mouseClicked, applied to mousePressed(MouseEvent).
	 */
	public MethodDescriptor mousePressed_javaawteventMouseEventMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = { Class.forName("java.awt.event.MouseEvent"), };
				method = getBeanClass().getMethod("mousePressed", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				method = findMethod(getBeanClass(), "mousePressed", 1);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = { new ParameterDescriptor() };
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("e");
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setShortDescription("mousePressed(java.awt.event.MouseEvent)");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Same steps as mouseClicked, applied to mouseReleased(MouseEvent).
	 */
	public MethodDescriptor mouseReleased_javaawteventMouseEventMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class params[] = { Class.forName("java.awt.event.MouseEvent"), };
				method = getBeanClass().getMethod("mouseReleased", params);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				method = findMethod(getBeanClass(), "mouseReleased", 1);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = { new ParameterDescriptor() };
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("e");
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setShortDescription("mouseReleased(java.awt.event.MouseEvent)");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Describes paint(Graphics). Its parameter gets the display name "g" instead of "e", and
	 * update below follows the same steps.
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
	 * Same steps as paint, applied to update(Graphics). The by-arity fallback accepts the first
	 * public one-argument method named update.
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
			// Lists three properties in a fixed order: labelId, selectStatus and txit. A builder
			// that failed contributes a null element.
			PropertyDescriptor properties [] = { labelIdPropertyDescriptor(),
												 selectStatusPropertyDescriptor(),
												 txitPropertyDescriptor() };
			return properties;
		}
		catch ( Throwable exc ) {
			handleException(exc);
			return null;
		}
	}

	/**
	 * Builds labelId from getLabelId() and setLabelId(String). If the PropertyDescriptor
	 * constructor rejects the pair, for instance because the getter and setter types disagree, the
	 * fallback derives the accessors from the property name by the Beans naming convention.
	 */
	public PropertyDescriptor labelIdPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try {
				Method getter = null;
				try {
					Class [] params = {};
					getter = getBeanClass().getMethod("getLabelId", params);
				}
				catch ( Throwable exc ) {
					handleException(exc);
					getter = findMethod(getBeanClass(), "getLabelId", 0);
				}
				Method setter = null;
				try {
					Class [] params = { String.class };
					setter = getBeanClass().getMethod("setLabelId", params);
				}
				catch ( Throwable exc ) {
					handleException(exc);
					setter = findMethod(getBeanClass(), "setLabelId", 1);
				}
				property = new PropertyDescriptor("labelId", getter, setter);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				property = new PropertyDescriptor("labelId", getBeanClass());
			}
			// This step is skipped when the name-based fallback also throws; in that case the
			// outer catch runs and the method returns null.
			property.setDisplayName("ラベルＩＤ");
			property.setShortDescription("ラベルＩＤ");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return property;
	}

	/**
	 * Follows the same pattern as labelId, except that the setter takes an int, so the exact
	 * lookup asks for int.class. A setter with any other single parameter type is reached only
	 * through findMethod.
	 */
	public PropertyDescriptor selectStatusPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try {
				Method getter = null;
				try {
					Class [] params = {};
					getter = getBeanClass().getMethod("getSelectStatus", params);
				}
				catch ( Throwable exc ) {
					handleException(exc);
					getter = findMethod(getBeanClass(), "getSelectStatus", 0);
				}
				Method setter = null;
				try {
					Class [] params = { int.class };
					setter = getBeanClass().getMethod("setSelectStatus", params);
				}
				catch ( Throwable exc ) {
					handleException(exc);
					setter = findMethod(getBeanClass(), "setSelectStatus", 1);
				}
				property = new PropertyDescriptor("selectStatus", getter, setter);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				property = new PropertyDescriptor("selectStatus", getBeanClass());
			}
			property.setDisplayName("選択状況");
			property.setShortDescription("選択状況");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return property;
	}

	/**
	 * txit uses the same String getter and setter pattern as labelId, with its own Japanese
	 * display label.
	 */
	public PropertyDescriptor txitPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try {
				Method getter = null;
				try {
					Class [] params = {};
					getter = getBeanClass().getMethod("getTxit", params);
				}
				catch ( Throwable exc ) {
					handleException(exc);
					getter = findMethod(getBeanClass(), "getTxit", 0);
				}
				Method setter = null;
				try {
					Class [] params = { String.class };
					setter = getBeanClass().getMethod("setTxit", params);
				}
				catch ( Throwable exc ) {
					handleException(exc);
					setter = findMethod(getBeanClass(), "setTxit", 1);
				}
				property = new PropertyDescriptor("txit", getter, setter);
			}
			catch ( Throwable exc ) {
				handleException(exc);
				property = new PropertyDescriptor("txit", getBeanClass());
			}
			property.setDisplayName("テキスト");
			property.setShortDescription("テキスト");
		}
		catch ( Throwable exc ) {
			handleException(exc);
		}
		return property;
	}

	// 内部処理
	private void handleException(Throwable exc) {}

	/**
	 * Scans the public methods, including inherited ones, and returns the first whose name and
	 * parameter count both match. When several overloads share that count, which one is returned
	 * depends on the getMethods order, and that order is unspecified. Any error during the scan,
	 * such as a null beanClass, yields null.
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
	 * Loads the class by name on every call, so each builder resolves TreeLabel again. A
	 * ClassNotFoundException propagates into the calling builder's catch.
	 */
	public static Class getBeanClass() throws ClassNotFoundException { return Class.forName(getBeanClassName());}	public static String getBeanClassName() { return "treeitem.TreeLabel";}}
