/*
 * Adds an AspectC++ settings tab to CDT's standard Make project property dialog. After advice on
 * TabFolderOptionBlock.addTab inspects each tab as it is added. When the block's parent is the
 * Make property page and the new tab is titled "Discovery Options", it adds an ACSettingsBlock tab
 * directly after it. The static initializer sets up the logger and the single aspect instance.
 */
package org.eclipse.cdt.ui.acdt.aspects;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.aspectj.internal.lang.annotation.ajcPrivileged;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.eclipse.cdt.ui.acdt.util.ACSettingsBlock;
import org.eclipse.cdt.ui.dialogs.ICOptionPage;
import org.eclipse.cdt.ui.dialogs.TabFolderOptionBlock;

/**
 * AspectJ binds one instance of this aspect, created in the static initializer.
 */
@Aspect
@ajcPrivileged
public class MakeOptionBlockAspect 
{
	// --- Advice: add AC++  Setting when Standard Make Project is openend ---

	/**
	 * Add AC++  setting tab to standard Make project settings
	 * 
	 */
	@After(value="(execution(void TabFolderOptionBlock.addTab(ICOptionPage)) && (within(TabFolderOptionBlock) && (target(ob) && args(tab))))", argNames="ob,tab")
	public void ajc$after$org_eclipse_cdt_ui_acdt_aspects_MakeOptionBlockAspect$1$537320ff(TabFolderOptionBlock ob, ICOptionPage tab)
	{
		// Exceptions are logged so the property page still opens without the AC++ tab.
		try 
		{
			// fParent is private in TabFolderOptionBlock and read through the privileged accessor;
			// Class.toString yields "class " plus the name, so subclasses of the Make page do not
			// match.
			String name = TabFolderOptionBlock.ajc$privFieldGet$org_eclipse_cdt_ui_acdt_aspects_MakeOptionBlockAspect$org_eclipse_cdt_ui_dialogs_TabFolderOptionBlock$fParent(ob).getClass().toString();
			// Both comparisons ignore case; a null title would throw NullPointerException, which
			// the catch logs.
			if (name.equalsIgnoreCase("class org.eclipse.cdt.make.internal.ui.properties.MakePropertyPage") &&
					tab.getTitle().equalsIgnoreCase("Discovery Options"))
			{
				// The level check skips building the message string when INFO is disabled.
				if(_logger.isLoggable(Level.INFO))
					_logger.info("add 'AspectC++ make' tab after tab: " + tab.getTitle());
				// This addTab call is itself matched by the pointcut, so the advice runs again for
				// the new tab; only a tab titled "Discovery Options" would add another.
				ob.ajc$privMethod$org_eclipse_cdt_ui_acdt_aspects_MakeOptionBlockAspect$org_eclipse_cdt_ui_dialogs_TabFolderOptionBlock$addTab(new ACSettingsBlock());
			}
		}
		catch(Exception e) 
		{
			_logger.severe("MakeOptionBlockAspect: Cannot add 'AC++ Make' tab for StdMake Project! got exception: " + e);
		}
	}


	/**
	 * Null until the static initializer assigns it.
	 */
	private static Logger _logger = null;

    public static MakeOptionBlockAspect aspectOf()
    {
        if (ajc$perSingletonInstance == null) {
            // Carries the static-initializer failure, if any, as the cause.
            throw new NoAspectBoundException("org_eclipse_cdt_ui_acdt_aspects_MakeOptionBlockAspect",initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect()
    {
        return ajc$perSingletonInstance != null;
    }

    private static Throwable initFailureCause;

    public static MakeOptionBlockAspect ajc$perSingletonInstance;

    static {
        try {
            _logger = Logger.getLogger(MakeOptionBlockAspect.class.getName());
            initSingleton();
        } catch (Throwable e) { initFailureCause = e; }
    }

    private static void initSingleton() { ajc$perSingletonInstance = new MakeOptionBlockAspect(); }

	MakeOptionBlockAspect() {}

}
