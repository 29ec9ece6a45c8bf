/*
 * Plain holder for eight package-private font attribute configurations, one per text role from
 * title through small label. The fields stay null until something in the package assigns them.
 */
package ch.app;

public class TextStyles {

	DesignFontAttributesConfiguration title;
	DesignFontAttributesConfiguration subtitleRegular;
	DesignFontAttributesConfiguration subtitleBold;
	DesignFontAttributesConfiguration subtitleSmall;
	DesignFontAttributesConfiguration copyText;
	DesignFontAttributesConfiguration copyTextBold;
	DesignFontAttributesConfiguration smallTextBold;
	DesignFontAttributesConfiguration smallLabel;
}
