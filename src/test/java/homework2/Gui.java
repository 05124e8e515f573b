package homework2;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives the program's windows as a user does: buttons are clicked on the event thread without
 * waiting, since a handler may open a modal dialog that blocks it; message boxes are read and
 * closed from the test thread. FileManager's data files lie in the tests' working folder,
 * target/test-data.
 */
final class Gui {
	private static final long TIMEOUT_MILLIS = 15000;
	/** The first exception a handler threw on the event thread since the last check. */
	private static final AtomicReference<Throwable> HANDLER_ERROR = new AtomicReference<>();

	static {
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> HANDLER_ERROR.compareAndSet(null, e));
	}

	/** Deletes every data file and closes every window left by an earlier test. */
	static void reset() {
		closeWindows();
		HANDLER_ERROR.set(null);
		File[] files = new File(".").listFiles((dir, name) -> name.endsWith(".data"));
		for (File file : files) {
			file.delete();
		}
	}

	static void closeWindows() {
		for (Window window : Window.getWindows()) {
			onEdt(() -> { window.dispose(); return null; });
		}
	}

	static <T> T onEdt(Callable<T> task) {
		AtomicReference<T> result = new AtomicReference<>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.set(task.call());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result.get();
	}

	/** Clicks the button with this text in the window, without waiting for its handler. */
	static void click(Container window, String text) {
		AbstractButton button = find(window, AbstractButton.class, text);
		SwingUtilities.invokeLater(button::doClick);
	}

	/**
	 * Clicks and waits until the handler has returned: for handlers that open no modal dialog.
	 * Fails if the handler threw.
	 */
	static void clickAndWait(Container window, String text) {
		click(window, text);
		onEdt(() -> null);
		Throwable error = HANDLER_ERROR.getAndSet(null);
		if (error != null) {
			throw new AssertionError("the " + text + " handler threw", error);
		}
	}

	/** Presses the mouse at (x, y) on the component, as a click on a seat map does. */
	static void press(Component component, int x, int y) {
		onEdt(() -> {
			component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
					InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	/** The value of a window's field, read by name. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void type(Object owner, String fieldName, String text) {
		JTextComponent textField = field(owner, fieldName);
		onEdt(() -> { textField.setText(text); return null; });
	}

	static void choose(Object owner, String comboName, Object item) {
		javax.swing.JComboBox<?> combo = field(owner, comboName);
		onEdt(() -> { combo.setSelectedItem(item); return null; });
	}

	/** The first component of this type (and text, for a button or label) in the container. */
	static <T extends Component> T find(Container container, Class<T> type, String text) {
		T found = onEdt(() -> search(container, type, text));
		if (found == null) {
			fail("no " + type.getSimpleName() + " " + text + " in " + container.getName());
		}
		return found;
	}

	private static <T extends Component> T search(Container container, Class<T> type, String text) {
		for (Component c : container.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(textOf(c)))) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T inner = search((Container) c, type, text);
				if (inner != null) {
					return inner;
				}
			}
		}
		return null;
	}

	private static String textOf(Component c) {
		if (c instanceof AbstractButton) {
			return ((AbstractButton) c).getText();
		}
		if (c instanceof javax.swing.JLabel) {
			return ((javax.swing.JLabel) c).getText();
		}
		return null;
	}

	/** Waits for a showing window of this type. */
	static <T extends Window> T window(Class<T> type) {
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) {
					return type.cast(w);
				}
			}
			return null;
		}, "a " + type.getSimpleName());
	}

	/** Waits for a showing frame or dialog with this title. */
	static Window titled(String title) {
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (title.equals(title(w)) && w.isShowing()) {
					return w;
				}
			}
			return null;
		}, "a window " + title);
	}

	/** Waits until the window has closed, as a handler goes on after its message box. */
	static void waitUntilClosed(Window window) {
		waitFor(() -> window.isShowing() ? null : window, "the window to close");
	}

	private static String title(Window w) {
		return w instanceof java.awt.Frame ? ((java.awt.Frame) w).getTitle()
				: w instanceof java.awt.Dialog ? ((java.awt.Dialog) w).getTitle() : null;
	}

	/** The number of showing frames and dialogs with this title. */
	static long countTitled(String title) {
		return onEdt(() -> java.util.Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && title.equals(title(w))).count());
	}

	static boolean showing(Class<? extends Window> type) {
		for (Window w : Window.getWindows()) {
			if (type.isInstance(w) && w.isShowing()) {
				return true;
			}
		}
		return false;
	}

	/** Waits for a message box, closes it with OK and returns its message. */
	static String message() {
		JOptionPane pane = waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane p = search((Container) w, JOptionPane.class, null);
					if (p != null) {
						return p;
					}
				}
			}
			return null;
		}, "a message box");
		String text = String.valueOf(pane.getMessage());
		onEdt(() -> { pane.setValue(JOptionPane.OK_OPTION); return null; });
		return text;
	}

	static <T> T waitFor(Callable<T> probe, String what) {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < end) {
			T found = onEdt(probe);
			if (found != null) {
				return found;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("timed out waiting for " + what);
	}

	/** Signs on through a new SignOnGUI and returns the window it opens. */
	static <T extends Window> T signOn(String id, String password, Class<T> expected) {
		SignOnGUI signOn = onEdt(() -> { SignOnGUI s = new SignOnGUI(); s.setVisible(true); return s; });
		type(signOn, "jfcUserID", id);
		type(signOn, "jfcPassword", password);
		click(signOn, "Sign On");
		return window(expected);
	}
}
