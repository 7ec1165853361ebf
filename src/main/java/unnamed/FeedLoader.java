package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills a page from the settings of its code, kept in feeds.txt beside this class (every such file
 * on the class path, merged). A "[code]" line
 * starts the settings of a code, one "target.member|value" line each; the targets are the
 * arguments of load: item, request, html, tag, text, links. The member is a public field or
 * method of the target: a list gets the "|"-separated values added, an array is set to them,
 * text, numbers and flags take the value, a method (member or setMember) is called with it, and
 * a list returned by getMember gets the values added. Lines starting with "#" are comments.
 * A code without settings leaves the page as it is; a target passed as null is skipped.
 */
public final class FeedLoader {

	private static final List<String> TARGETS = Arrays.asList("item", "request", "html", "tag", "text", "links");
	private static Map<String, List<String>> settings;
	private final String code;

	public FeedLoader(String code) {
		this.code = code;
	}

	public final void load(Object item, Object request, Object html, Object tag, Object text, Object links)
			throws IOException, ReflectiveOperationException {
		List<String> lines = settings().get(code);
		if (lines == null)
			return;
		Object[] targets = { item, request, html, tag, text, links };
		for (String line : lines) {
			int dot = line.indexOf('.'), bar = line.indexOf('|');
			int target = dot > 0 && bar > dot ? TARGETS.indexOf(line.substring(0, dot)) : -1;
			if (target < 0)
				throw new IllegalArgumentException("feeds.txt [" + code + "] " + line);
			if (targets[target] != null)
				apply(targets[target], line.substring(dot + 1, bar), line.substring(bar + 1));
		}
	}

	private static synchronized Map<String, List<String>> settings() throws IOException {
		if (settings == null) {
			Map<String, List<String>> map = new HashMap<String, List<String>>();
			Enumeration<URL> files = FeedLoader.class.getClassLoader().getResources("unnamed/feeds.txt");
			while (files.hasMoreElements())
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))) {
					List<String> current = null;
					for (String line = reader.readLine(); line != null; line = reader.readLine()) {
						line = line.trim();
						if (line.startsWith("[") && line.endsWith("]"))
							current = map.computeIfAbsent(line.substring(1, line.length() - 1), k -> new ArrayList<String>());
						else if (current != null && !line.equals("") && !line.startsWith("#"))
							current.add(line);
					}
				}
			settings = map;
		}
		return settings;
	}

	@SuppressWarnings("unchecked")
	private static void apply(Object target, String member, String value) throws ReflectiveOperationException {
		String[] values = value.split("\\|", -1);
		Class<?> type = target.getClass();
		try {
			Field field = type.getField(member);
			Object current = field.get(target);
			if (current instanceof List)
				((List<Object>) current).addAll(Arrays.asList(values));
			else
				field.set(target, convert(field.getType(), value, values));
			return;
		} catch (NoSuchFieldException e) {
			// a method then
		}
		String name = Character.toUpperCase(member.charAt(0)) + member.substring(1);
		for (Method method : type.getMethods()) {
			if (method.getParameterCount() == 1 && (method.getName().equals(member) || method.getName().equals("set" + name))
					&& convertible(method.getParameterTypes()[0])) {
				method.invoke(target, convert(method.getParameterTypes()[0], value, values));
				return;
			}
		}
		((List<Object>) type.getMethod("get" + name).invoke(target)).addAll(Arrays.asList(values));
	}

	private static boolean convertible(Class<?> type) {
		return type == String.class || type == String[].class || type == int.class || type == boolean.class
				|| type.isAssignableFrom(ArrayList.class);
	}

	private static Object convert(Class<?> type, String value, String[] values) {
		if (type == String[].class)
			return values;
		if (type == int.class || type == Integer.class)
			return Integer.valueOf(value.trim());
		if (type == boolean.class || type == Boolean.class)
			return Boolean.valueOf(value.trim());
		if (type != Object.class && type.isAssignableFrom(ArrayList.class))
			return new ArrayList<String>(Arrays.asList(values));
		return value;
	}
}
