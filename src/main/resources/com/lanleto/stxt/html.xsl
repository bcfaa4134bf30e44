<?xml version="1.0" encoding="UTF-8"?>
<!-- Writes a STXT document as an HTML page. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
		xmlns:s="http://valentsoftware.com/stxt" exclude-result-prefixes="s">

	<xsl:output method="html" encoding="UTF-8"/>

	<!-- The URI of a CSS stylesheet linked from the page, if any -->
	<xsl:param name="stylesheet"/>

	<xsl:template match="/s:stxt">
		<html>
			<head>
				<title><xsl:value-of select="(//s:heading)[1]"/></title>
				<xsl:if test="$stylesheet">
					<link rel="stylesheet" href="{$stylesheet}"/>
				</xsl:if>
			</head>
			<body><xsl:apply-templates select="s:body/*"/></body>
		</html>
	</xsl:template>

	<xsl:template match="s:heading">
		<xsl:element name="h{@level}"><xsl:apply-templates/></xsl:element>
	</xsl:template>

	<xsl:template match="s:para"><p><xsl:apply-templates/></p></xsl:template>
	<xsl:template match="s:list[@ordered='true']"><ol><xsl:apply-templates/></ol></xsl:template>
	<xsl:template match="s:list"><ul><xsl:apply-templates/></ul></xsl:template>
	<xsl:template match="s:item"><li><xsl:apply-templates/></li></xsl:template>
	<xsl:template match="s:code"><pre><xsl:apply-templates/></pre></xsl:template>
	<xsl:template match="s:blockquote"><blockquote><xsl:apply-templates/></blockquote></xsl:template>
	<xsl:template match="s:deflist"><dl><xsl:apply-templates/></dl></xsl:template>
	<xsl:template match="s:term"><dt><xsl:apply-templates/></dt></xsl:template>
	<xsl:template match="s:definition"><dd><xsl:apply-templates/></dd></xsl:template>
	<xsl:template match="s:bold"><b><xsl:apply-templates/></b></xsl:template>
	<xsl:template match="s:italic"><i><xsl:apply-templates/></i></xsl:template>
	<xsl:template match="s:monospace"><code><xsl:apply-templates/></code></xsl:template>
	<xsl:template match="s:superscript"><sup><xsl:apply-templates/></sup></xsl:template>
	<xsl:template match="s:subscript"><sub><xsl:apply-templates/></sub></xsl:template>

	<!-- xlink:href is set by qualified name without a namespace, so from a DOM source it
	     has no namespace: it is matched by its local name -->
	<xsl:template match="s:link">
		<a href="{@*[local-name()='href']}"><xsl:apply-templates/></a>
	</xsl:template>

	<xsl:template match="s:image">
		<img src="{@*[local-name()='href']}" alt="{@alt}"/>
	</xsl:template>

</xsl:stylesheet>
