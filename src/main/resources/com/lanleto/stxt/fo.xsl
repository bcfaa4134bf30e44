<?xml version="1.0" encoding="UTF-8"?>
<!-- Writes a STXT document as XSL-FO, using only what FOP 0.20.5 reads. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
		xmlns:fo="http://www.w3.org/1999/XSL/Format"
		xmlns:s="http://valentsoftware.com/stxt" exclude-result-prefixes="s">

	<xsl:output method="xml" encoding="UTF-8"/>

	<xsl:template match="/s:stxt">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-width="21cm" page-height="29.7cm"
						margin-top="2cm" margin-bottom="2cm" margin-left="2.5cm" margin-right="2.5cm">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="11pt">
					<xsl:apply-templates select="s:body/*"/>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<xsl:template match="s:heading">
		<fo:block font-weight="bold" font-size="{24 - 2 * @level}pt" space-before="12pt" space-after="6pt">
			<xsl:apply-templates/>
		</fo:block>
	</xsl:template>

	<xsl:template match="s:para">
		<fo:block space-after="6pt"><xsl:apply-templates/></fo:block>
	</xsl:template>

	<xsl:template match="s:list">
		<fo:list-block provisional-distance-between-starts="1cm" space-after="6pt">
			<xsl:apply-templates/>
		</fo:list-block>
	</xsl:template>

	<xsl:template match="s:item">
		<fo:list-item>
			<fo:list-item-label end-indent="label-end()">
				<fo:block>
					<xsl:choose>
						<xsl:when test="../@ordered='true'"><xsl:number/>.</xsl:when>
						<xsl:otherwise>&#x2022;</xsl:otherwise>
					</xsl:choose>
				</fo:block>
			</fo:list-item-label>
			<fo:list-item-body start-indent="body-start()">
				<xsl:apply-templates/>
			</fo:list-item-body>
		</fo:list-item>
	</xsl:template>

	<xsl:template match="s:code">
		<fo:block font-family="Courier" font-size="10pt" white-space-collapse="false"
				linefeed-treatment="preserve" space-after="6pt"><xsl:apply-templates/></fo:block>
	</xsl:template>

	<xsl:template match="s:blockquote">
		<fo:block start-indent="1cm" end-indent="1cm" font-style="italic"><xsl:apply-templates/></fo:block>
	</xsl:template>

	<xsl:template match="s:term">
		<fo:block font-weight="bold"><xsl:apply-templates/></fo:block>
	</xsl:template>

	<xsl:template match="s:definition">
		<fo:block start-indent="1cm" space-after="6pt"><xsl:apply-templates/></fo:block>
	</xsl:template>

	<xsl:template match="s:bold">
		<fo:inline font-weight="bold"><xsl:apply-templates/></fo:inline>
	</xsl:template>

	<xsl:template match="s:italic">
		<fo:inline font-style="italic"><xsl:apply-templates/></fo:inline>
	</xsl:template>

	<xsl:template match="s:monospace">
		<fo:inline font-family="Courier"><xsl:apply-templates/></fo:inline>
	</xsl:template>

	<xsl:template match="s:superscript">
		<fo:inline vertical-align="super" font-size="8pt"><xsl:apply-templates/></fo:inline>
	</xsl:template>

	<xsl:template match="s:subscript">
		<fo:inline vertical-align="sub" font-size="8pt"><xsl:apply-templates/></fo:inline>
	</xsl:template>

	<!-- xlink:href is set by qualified name without a namespace, so from a DOM source it
	     has no namespace: it is matched by its local name -->
	<xsl:template match="s:link">
		<fo:basic-link external-destination="{@*[local-name()='href']}" color="blue">
			<xsl:apply-templates/>
		</fo:basic-link>
	</xsl:template>

	<xsl:template match="s:image">
		<fo:external-graphic src="{@*[local-name()='href']}"/>
	</xsl:template>

</xsl:stylesheet>
