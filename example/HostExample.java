/*
 * Exercises the host-side behaviour end to end and prints each result: the Standard Make page's
 * tab titles, icons looked up by element type and by element, the opaque area of a composited
 * icon, and handing an advice and a pointcut to the compare view's requestor. nameOf prints each
 * icon descriptor as the name of the CPluginImages field holding it. Each step builds its own
 * objects, so the steps share no state and need no fixed order.
 */
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.aspectc.acdt.core.ACUtilities;
import org.eclipse.cdt.core.parser.ast.IASTAdvice;
import org.eclipse.cdt.core.parser.ast.IASTPointcut;
import org.eclipse.cdt.internal.core.model.CProject;
import org.eclipse.cdt.internal.core.model.TranslationUnit;
import org.eclipse.cdt.internal.ui.CPluginImages;
import org.eclipse.cdt.internal.ui.compare.SourceElementRequestorAdapter;
import org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider;
import org.eclipse.cdt.make.internal.ui.properties.MakePropertyPage;
import org.eclipse.cdt.ui.CElementImageDescriptor;
import org.eclipse.cdt.ui.dialogs.ICOptionPage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * Does the host's part for the two aspects: opens the Standard Make property page, looks up icons, draws
 * the slice overlay and hands AspectC++ elements to the compare view. The arguments are file names.
 */
public class HostExample
{
	/**
	 * Runs each job and prints what it gives.
	 */
	public static void main(String[] args) throws IllegalAccessException
	{
		List<String> titles = new ArrayList<String>();
		// Each new page builds its block when it is constructed; per MakeOptionBlockAspectTest the
		// last two titles should be "Discovery Options" then "AspectC++ make".
		for (ICOptionPage page : new MakePropertyPage().getOptionBlock().getOptionPages())
			titles.add(page.getTitle());
		System.out.println("Standard Make property page tabs: " + titles);

		// Types 94 to 97 are the AspectC++ element types; the test expects the aspect, advice,
		// pointcut and joinpoint icons in that order.
		for (int type = 94; type <= 97; type++)
			System.out.println("icon of element type " + type + ": " + nameOf(CElementImageProvider.getImageDescriptor(type)));
		CElementImageProvider provider = new CElementImageProvider();
		// A file name ending in ".ah" yields DESC_OBJS_TUNIT_ASPECT, and any other name yields
		// DESC_OBJS_TUNIT.
		for (String fileName : args)
			System.out.println("base icon of " + fileName + ": " + nameOf(provider.getBaseImageDescriptor(new TranslationUnit(fileName), 0)));
		System.out.println("base icon of a C project with the AspectC++ nature: " + nameOf(provider.getBaseImageDescriptor(new CProject(ACUtilities.ACPP_NATURE_ID), 0)));
		// With no nature ids, the project's proxy answers hasNature false for every id.
		System.out.println("base icon of a C project without it: " + nameOf(provider.getBaseImageDescriptor(new CProject(), 0)));

		for (int flags : new int[] {0x200, 0})
		{
			// The base image is fully transparent, so only overlays turn pixels opaque; with 0x200
			// the test expects 49 pixels at x 0..6, y 9..15 (the 7x7 slice overlay in the
			// bottom-left of 16x16), and with 0 it expects "nowhere".
			ImageData data = new CElementImageDescriptor(CPluginImages.DESC_OBJS_TUNIT, flags, new Point(16, 16)).getImageData();
			System.out.println("16x16 icon with flags 0x" + Integer.toHexString(flags) + " is opaque " + describeOpaque(data));
		}

		SourceElementRequestorAdapter adapter = new SourceElementRequestorAdapter();
		adapter.acceptAdvice(new IASTAdvice() {});
		adapter.acceptPointcut(new IASTPointcut() {});
		System.out.println("handed an advice and a pointcut to a SourceElementRequestorAdapter");
	}

	/**
	 * Returns the name of the CPluginImages field that holds the descriptor.
	 */
	private static String nameOf(ImageDescriptor descriptor) throws IllegalAccessException
	{
		// Fields are compared by identity, so only the very descriptor a field holds matches;
		// anything else falls back to String.valueOf, which prints "null" for a type with no icon.
		for (Field field : CPluginImages.class.getFields())
			if (field.get(null) == descriptor)
				return field.getName();
		return String.valueOf(descriptor);
	}

	/**
	 * Tells how many pixels are opaque and the box they lie in.
	 */
	private static String describeOpaque(ImageData data)
	{
		// Minimums start past the image and maximums start at -1, so the first opaque pixel sets
		// all four bounds; with a count of 0 the bounds are never printed.
		int count = 0, minX = data.width, minY = data.height, maxX = -1, maxY = -1;
		for (int y = 0; y < data.height; y++)
			for (int x = 0; x < data.width; x++)
				if (data.getAlpha(x, y) == 255)
				{
					count++;
					minX = Math.min(minX, x);
					maxX = Math.max(maxX, x);
					minY = Math.min(minY, y);
					maxY = Math.max(maxY, y);
				}
		return count == 0 ? "nowhere" : "in " + count + " pixels, x " + minX + ".." + maxX + ", y " + minY + ".." + maxY;
	}
}
