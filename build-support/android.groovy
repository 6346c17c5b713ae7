// Run by gmavenplus in generate-sources. 1) Re-resolves the dependencies as Gradle would (AARs
// reached without <type>aar</type>, highest version wins, POM dependencyManagement = Gradle
// constraints; our dependencyManagement pins). 2) Unpacks AARs to target/aar and puts classes.jar
// + libs/*.jar on the kotlinc/javac/surefire class paths. 3) aapt v1 links src/main/res + every
// AAR res into target/android/resources.ap_ + R.java for the app and each library package.
// 4) Writes com/android/tools/test_config.properties for Robolectric. 0) Compiles src/main/java and
// stubs/ less the files named in staged-sources.txt: a tree of links to the rest in target/sources
// (-Dstaged.all=true compiles every file, to see all that is left to do). stubs/backend is test code.
import org.apache.maven.RepositoryUtils
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion as V
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import groovy.xml.XmlSlurper
import java.util.zip.ZipFile

def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession, repos = project.remoteProjectRepositories
def target = new File(project.build.directory), out = new File(target, 'android')
def ga = { a -> "${a.groupId}:${a.artifactId}".toString() }
def resolve = { a -> system.resolveArtifact(rs, new ArtifactRequest(a, repos, null)).artifact }
def asAar = { a -> new DefaultArtifact(a.groupId, a.artifactId, a.classifier, 'aar', a.version) }
def walk = { node, Closure visit ->                        // breadth first, each node once
    def seen = Collections.newSetFromMap(new IdentityHashMap()), queue = new ArrayDeque(node.children)
    while (queue) { def n = queue.poll(); if (seen.add(n)) { visit(n); queue.addAll(n.children) } }
}

// aapt v1 predates parts of AAPT2-era AAR res: <macro>, <id/>, '%' in <dimen>, format= on android:
// attrs in styleables, @id/x before @+id/x. Rewrite them in the unpacked copy.
// -I is Debian's framework-res.apk (API 29): drop -v30+ folders (material's dynamic colours need
// @android:color/system_* and android:lStar) and make androidx.core's <attr name="android:lStar"/> a
// local attr, so R.styleable.ColorStateListItem_android_lStar (read by core on SDK 31+) still exists.
def sanitize = { File res ->
    def xmls = [], macros = [:]
    res.eachDir { d -> def v = d.name =~ /-v(\d+)$/; if (v && (v[0][1] as int) > 29) d.deleteDir() }
    res.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.xml')) xmls << it }
    xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        f.write(f.getText('UTF-8')
            .replaceAll(/<macro name="([^"]+)">([^<]*)<\/macro>/) { all, n, v -> macros[n] = v.trim(); '' }
            .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            .replaceAll(/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            .replaceAll(/<attr name="android:lStar"\s*\/>/, '<attr name="android_lStar" format="float"/>'), 'UTF-8')
    }
    xmls.each { f ->
        def t = f.getText('UTF-8'), before = null
        while (macros && t != before) { before = t; t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all } }
        if (!f.parentFile.name.startsWith('values')) t = t.replaceAll(/"@id\//, '"@+id/')
        f.write(t, 'UTF-8')
    }
}

// ---- 0. sources: every file of src/main/java and stubs/ but the staged ones
def staged = [] as Set
def stagedFile = new File((session.userProperties['staged.sources'] ?: project.properties['staged.sources']) as String)
if (stagedFile.isFile() && session.userProperties['staged.all'] != 'true')
    stagedFile.eachLine { l -> l = l.trim(); if (l && !l.startsWith('#')) staged << l }
def mirror = new File(target, 'sources')
mirror.deleteDir()
def linked = 0
['src/main/java', 'stubs'].each { root ->
    def dir = new File(project.basedir, root)
    if (!dir.isDirectory()) return
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = project.basedir.toPath().relativize(f.toPath()).toString()
        if (rel in staged || rel.startsWith('stubs/backend/') || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def link = new File(mirror, dir.toPath().relativize(f.toPath()).toString())
        link.parentFile.mkdirs()
        java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
        linked++
    }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(mirror.path)
// the backend stand-in that the start and the tests run is test code, not part of the app
if (new File(project.basedir, 'stubs/backend').isDirectory()) project.addTestCompileSourceRoot(new File(project.basedir, 'stubs/backend').path)
log.info("android: compiling ${linked} source files, ${staged.size()} staged")

// ---- 1. resolution. The pom's '*' exclusion only keeps Maven's own resolver off the AAR POMs.
def roots = project.dependencies.collect { d -> def dep = RepositoryUtils.toDependency(d, rs.artifactTypeRegistry)
    dep.setExclusions(dep.exclusions.findAll { !(it.groupId == '*' && it.artifactId == '*') }) }
def pins = (project.dependencyManagement?.dependencies ?: []).collect { RepositoryUtils.toDependency(it, rs.artifactTypeRegistry) }
def pinned = pins.collect { ga(it.artifact) } as Set
def raw = new DefaultRepositorySystemSession(rs)
raw.dependencyGraphTransformer = null                      // unresolved graph: every version requested
def best = [:], constraints = [:], described = [] as Set
def bump = { map, a -> if (!map[ga(a)] || new V(a.version) > new V(map[ga(a)])) map[ga(a)] = a.version }
walk(system.collectDependencies(raw, new CollectRequest(roots, pins, repos)).root) { n ->
    bump(best, n.artifact)
    if (described.add(n.artifact.toString()))
        system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(n.artifact, repos, null))
              .managedDependencies.each { bump(constraints, it.artifact) }
}
constraints.each { k, v -> if (best[k] && new V(v) > new V(best[k])) best[k] = v }
def managed = new ArrayList(pins)
best.findAll { k, v -> !(k in pinned) }.each { k, v -> def (g, a) = k.split(':')
    ['jar', 'aar'].each { managed << new Dependency(new DefaultArtifact(g, a, '', it, v), null) } }
roots = roots.collect { d -> (ga(d.artifact) in pinned || !best[ga(d.artifact)]) ? d : d.setArtifact(d.artifact.setVersion(best[ga(d.artifact)])) }
def graph = system.collectDependencies(rs, new CollectRequest(roots, managed, repos)).root

// ---- 2. class paths
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def resolved = new LinkedHashSet(), aars = [], done = [] as Set
walk(graph) { n ->
    def a = n.artifact, scope = n.dependency.scope ?: 'compile'
    if (!done.add(ga(a) + ':' + a.classifier)) return
    def pom = new File(rs.localRepository.basedir, rs.localRepositoryManager.getPathForLocalArtifact(
            new DefaultArtifact(a.groupId, a.artifactId, 'pom', a.version)))
    def packaging = a.extension == 'jar' && pom.isFile() ? new XmlSlurper().parse(pom).packaging.text() : ''
    if (packaging == 'pom') return                        // no artifact; its dependencies are in the graph
    if (packaging == 'aar') a = asAar(a)
    try { a = resolve(a) } catch (e) { if (a.extension != 'jar') throw e; a = resolve(asAar(a)) }
    def jars = [a.file]
    if (a.extension == 'aar') {
        def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
        if (!new File(dir, '.unpacked').exists()) {
            new ZipFile(a.file).withCloseable { zip -> zip.entries().findAll { !it.directory }.each { e ->
                def f = new File(dir, e.name); f.parentFile.mkdirs()
                f.withOutputStream { os -> zip.getInputStream(e).withCloseable { os << it } } } }
            if (new File(dir, 'res').isDirectory()) sanitize(new File(dir, 'res'))
            new File(dir, '.unpacked').text = ''
        }
        jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort() ?: [])
        aars << dir
    }
    jars.findAll { it.exists() }.eachWithIndex { f, i ->
        def ma = new MavenArtifact(a.groupId, a.artifactId, a.version, scope, 'jar', i ? "lib$i" : (a.classifier ?: null), handler)
        ma.file = f; ma.optional = n.dependency.optional ?: false
        resolved << ma
    }
}
project.setResolvedArtifacts(resolved)                    // what compile/test-compile/surefire will use
out.mkdirs()
new File(out, 'dependencies.txt').text = resolved.collect { "${it.id}:${it.scope} ${it.file}" }.join('\n')
log.info("android: ${resolved.size()} class path entries, ${aars.size()} AARs")

// ---- 3. resources: app res first (wins), then AARs nearest first; the AARs' assets
def gen = new File(target, 'generated-sources/r'), apk = new File(out, 'resources.ap_'), cmdFile = new File(out, 'aapt-command.txt')
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appPackage = new XmlSlurper().parse(manifest).@package.text()
def resDirs = ([new File(project.basedir, 'src/main/res')] + aars.collect { new File(it, 'res') }).findAll { it.isDirectory() }
def assetDirs = aars.collect { new File(it, 'assets') }.findAll { it.isDirectory() }   // e.g. libphonenumber's metadata
def libPackages = aars.findAll { new File(it, 'R.txt').size() > 0 }
        .collect { new XmlSlurper().parse(new File(it, 'AndroidManifest.xml')).@package.text() }.findAll { it != appPackage }.unique()
// the project's own modules share the app's resources under their own R namespaces
libPackages += ['com.dortevel.components', 'com.dortevel.android.domain.crm.feature.orders', 'com.dortevel.android.feature.tags',
                'com.dortevel.android.feature.relations', 'com.dortevel.android.feature.dashboard', 'com.dortevel.android.feature.calendar']
def framework = project.properties['aapt.framework']
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path, '-I', framework,
           '-J', gen.path, '-F', apk.path, '--output-text-symbols', out.path, '--extra-packages', libPackages.join(':')] +
          resDirs.collectMany { ['-S', it.path] } + assetDirs.collectMany { ['-A', it.path] }
def newest = ([manifest] + (resDirs + assetDirs).collectMany { d -> def fs = []; d.eachFileRecurse { fs << it }; fs })*.lastModified().max()
if (!(apk.exists() && apk.lastModified() > newest && cmdFile.exists() && cmdFile.text == cmd.join(' '))) {
    cmdFile.text = cmd.join(' ')
    gen.deleteDir(); gen.mkdirs()
    def proc = cmd.execute(), err = new StringBuilder()
    proc.consumeProcessOutput(err, err)
    if (proc.waitFor() != 0 || !apk.exists()) { apk.delete(); throw new IllegalStateException("aapt failed ($cmdFile):\n$err") }
}
project.addCompileSourceRoot(gen.path)
log.info("android: aapt linked ${resDirs.size()} res folders, R for ${libPackages.size() + 1} packages")

// ---- 4. Robolectric (DefaultManifestFactory reads exactly these three keys)
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${appPackage}\n"
